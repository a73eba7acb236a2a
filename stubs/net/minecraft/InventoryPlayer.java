// Stand-in for Minecraft 1.6.4's InventoryPlayer: the hotbar and the selected slot.
package net.minecraft;

public class InventoryPlayer {
	public final class_1071[] mainInventory = new class_1071[9];
	public int currentItem;

	public class_1071 method_3142() {
		return mainInventory[currentItem];
	}
}
