// Stand-in for Minecraft 1.6.4's ItemStack.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1071 {
	public final int field_4378;
	public int itemDamage;
	private final class_1069 item;

	public class_1071(class_1069 item) {
		this.item = item;
		field_4378 = item.field_4308;
	}

	public class_1069 method_3421() {
		return item;
	}

	public int method_3441() {
		return item.maxDamage;
	}

	public int method_3440() {
		return itemDamage;
	}

	/** The item's name, then the lines that the item adds itself. */
	public List getTooltip(class_988 player, boolean advanced) {
		List lines = new ArrayList();
		lines.add(item.name);
		method_3421().method_3352(this, player, lines, advanced);
		return lines;
	}
}
