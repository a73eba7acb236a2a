// Stand-in for Minecraft 1.6.4's Item.
package net.minecraft;

import java.util.List;

public class class_1069 {
	public static final class_1069 field_4356 = new class_1069(100, "field_4356");
	public final int field_4308;
	public final String name;
	public int maxDamage;

	public class_1069(int id, String name) {
		field_4308 = 256 + id;
		this.name = name;
	}

	/** The tooltip lines that the item adds itself: none for a plain item. */
	public void method_3352(class_1071 stack, class_988 player, List lines, boolean advanced) {
	}

	public boolean onItemUse(class_1071 stack, class_988 player, class_1150 world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}
}
