// Stand-in for Minecraft 1.6.4's Entity: position, motion, and the checks against other entities and blocks.
package net.minecraft;

public abstract class class_864 {
	public class_1150 field_3248;
	public double posX, posY, posZ;
	public double field_3255, field_3256, field_3257;
	public boolean field_3216, field_3197, sneaking;

	public class_864(class_1150 world) {
		field_3248 = world;
	}

	public boolean method_2513() {
		return sneaking;
	}

	/** Pushes this entity and the other one apart, each by a twentieth of the distance between them. */
	public void applyEntityCollision(class_864 entity) {
		double dx = (entity.posX - posX) * 0.05D, dz = (entity.posZ - posZ) * 0.05D;
		field_3255 -= dx;
		field_3257 -= dz;
		entity.field_3255 += dx;
		entity.field_3257 += dz;
	}

	/** Whether the block at the eyes, or at the feet when checkFeet is set, is an opaque one. */
	public boolean isEntityInsideOpaqueBlock(boolean checkFeet) {
		return field_3248.getBlockId((int) Math.floor(posX), (int) Math.floor(posY + (checkFeet ? 0 : 1.62D)), (int) Math.floor(posZ)) != 0;
	}
}
