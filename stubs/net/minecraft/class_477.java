// Stand-in for Minecraft 1.6.4's PlayerControllerMP: the client's side of breaking and placing blocks.
package net.minecraft;

public class class_477 {
	private final class_1600 field_1646;
	private final class_469 field_1647;
	private int field_1654;
	private int currentPlayerItem = -1;

	public class_477(class_1600 mc, class_469 netHandler) {
		field_1646 = mc;
		field_1647 = netHandler;
	}

	public float getBlockReachDistance() {
		return field_1646.field_3805.field_3998.field_3960 ? 5.0F : 4.5F;
	}

	/** Counts the hit delay down; once it is over, breaks the block, as in creative, and starts it again. */
	public void onPlayerDamageBlock(int x, int y, int z, int side) {
		if (field_1654 > 0) {
			--field_1654;
		} else {
			field_1654 = 5;
			field_1646.theWorld.method_4721(x, y, z, 0, 0, 3);
		}
	}

	/** Tells the server the held slot when it changed. */
	protected void method_1247() {
		int slot = field_1646.field_3805.field_3999.currentItem;
		if (slot != currentPlayerItem) {
			currentPlayerItem = slot;
			field_1647.method_1202(new class_700());
		}
	}

	public boolean onPlayerRightClick(class_988 player, class_1150 world, class_1071 stack, int x, int y, int z, int side, class_236 hitVec) {
		method_1247();
		float hitX = (float) hitVec.field_605 - x, hitY = (float) hitVec.field_606 - y, hitZ = (float) hitVec.field_607 - z;
		field_1647.method_1202(new class_731(x, y, z, side, player.field_3999.method_3142(), hitX, hitY, hitZ));
		return stack != null && stack.method_3421().onItemUse(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
	}
}
