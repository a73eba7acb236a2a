// Stand-in for Minecraft 1.6.4's EntityPlayer, with the player data that BTW CE adds to it (getData, setData).
package net.minecraft;

import api.world.data.DataEntry;

import java.util.HashMap;
import java.util.Map;

public abstract class class_988 extends class_1699 {
	public class_986 field_3998 = new class_986();
	public final InventoryPlayer field_3999 = new InventoryPlayer();
	public final String field_3982;
	public boolean isSwingInProgress;
	private final Map<DataEntry.PlayerDataEntry<?>, Object> data = new HashMap<>();

	public class_988(class_1150 world, String username) {
		super(world);
		field_3982 = username;
	}

	/** The value set for the entry, else its default. */
	public <T> T getData(DataEntry.PlayerDataEntry<T> entry) {
		return data.containsKey(entry) ? (T) data.get(entry) : entry.defaultSupplier.get();
	}

	public <T> void setData(DataEntry.PlayerDataEntry<T> entry, T value) {
		data.put(entry, value);
	}

	public void writeEntityToNBT(class_322 tag) {
		for (DataEntry.PlayerDataEntry entry : DataEntry.PlayerDataEntry.registered) {
			entry.writeNBT.write(tag, entry.name, getData(entry));
		}
	}

	public void readEntityFromNBT(class_322 tag) {
		for (DataEntry.PlayerDataEntry entry : DataEntry.PlayerDataEntry.registered) {
			if (tag.hasKey(entry.name)) {
				setData(entry, entry.readNBT.apply(tag, entry.name));
			}
		}
	}

	/** Creative allows flying; survival and adventure take both away. */
	public void setGameType(class_1157 type) {
		boolean creative = type == class_1157.field_4574;
		field_3998.field_3960 = field_3998.allowFlying = creative;
		field_3998.field_3958 &= creative;
	}

	/** The player's tick: the stand-in has nothing of its own to do in it. */
	public void onUpdate() {
	}

	/** A flying player moves by its fly speed in the direction of the input. */
	public void moveEntityWithHeading(float strafe, float forward) {
		if (field_3998.field_3958) {
			float speed = field_3998.getFlySpeed();
			field_3255 += strafe * speed;
			field_3257 += forward * speed;
		}
	}

	public class_1071 method_2640() {
		return field_3999.method_3142();
	}

	public void method_3207() {
		isSwingInProgress = true;
	}
}
