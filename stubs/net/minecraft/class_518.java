// Stand-in for Minecraft 1.6.4's EntityPlayerSP: the client's own player.
package net.minecraft;

public abstract class class_518 extends class_1631 {
	public class_518(class_1150 world, String username) {
		super(world, username);
	}

	/** Pushes the player up when the block at the point is an opaque one; true when it did. */
	public boolean pushOutOfBlocks(double x, double y, double z) {
		if (field_3248.getBlockId((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)) == 0) {
			return false;
		}
		field_3256 = 0.1D;
		return true;
	}
}
