// Stand-in for Minecraft 1.6.4's Packet15Place: a right-click on a block face, with the hit offsets in the block.
package net.minecraft;

public class class_731 extends class_700 {
	public final int x;
	public final float hitX, hitY, hitZ;

	public class_731(int x, int y, int z, int side, class_1071 stack, float hitX, float hitY, float hitZ) {
		this.x = x;
		this.hitX = hitX;
		this.hitY = hitY;
		this.hitZ = hitZ;
	}
}
