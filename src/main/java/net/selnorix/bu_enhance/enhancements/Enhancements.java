/*
 * Declares per-player data entries (eight boolean flags, plus reach with default 5 and flightSpeed
 * with default 1) and the accessors the mixins and the command use. initEnhancements registers
 * each entry and indexes it by name in enhancementsList. The conditional getters return the stored
 * value only when getConditions holds, and the default otherwise. getValueNoCondition and the
 * setters work on the stored value directly.
 */
package net.selnorix.bu_enhance.enhancements;

import api.item.items.PlaceAsBlockItem;
import api.world.data.DataEntry;
import api.world.data.DataProvider;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1071;
import net.minecraft.class_322;
import net.minecraft.class_988;

public class Enhancements {
	private static final String NO_CLIP_NAME = "noClip";
	public static final DataEntry.PlayerDataEntry<Boolean> NO_CLIP = registerBool(NO_CLIP_NAME, false);
	
	private static final String INSTA_BREAK_NAME = "instaBreak";
	public static final DataEntry.PlayerDataEntry<Boolean> INSTA_BREAK = registerBool(INSTA_BREAK_NAME, false);
	
	private static final String INSTA_PLACE_NAME = "instaPlace";
	public static final DataEntry.PlayerDataEntry<Boolean> INSTA_PLACE = registerBool(INSTA_PLACE_NAME, false);
	
	private static final String NO_MOMENTUM_NAME = "noMomentum";
	public static final DataEntry.PlayerDataEntry<Boolean> NO_MOMENTUM = registerBool(NO_MOMENTUM_NAME, false);
	
	private static final String EXTRA_TOOL_TIPS_NAME = "extraToolTips";
	public static final DataEntry.PlayerDataEntry<Boolean> EXTRA_TOOL_TIPS = registerBool(EXTRA_TOOL_TIPS_NAME, false);
	
	private static final String TRUE_NIGHT_VISION_NAME = "trueNightVision";
	public static final DataEntry.PlayerDataEntry<Boolean> TRUE_NIGHT_VISION = registerBool(TRUE_NIGHT_VISION_NAME, false);
	
	private static final String NO_UPDATE_NAME = "noUpdate";
	public static final DataEntry.PlayerDataEntry<Boolean> NO_UPDATE = registerBool(NO_UPDATE_NAME, false);
	
	private static final String REPLACE_MODE_NAME = "replaceMode";
	public static final DataEntry.PlayerDataEntry<Boolean> REPLACE_MODE = registerBool(REPLACE_MODE_NAME, false);
	
	private static final String REACH_NAME = "reach";
	public static final DataEntry.PlayerDataEntry<Double> REACH = registerDouble(REACH_NAME, 5d);
	
	private static final String FLIGHT_SPEED_NAME = "flightSpeed";
	public static final DataEntry.PlayerDataEntry<Double> FLIGHT_SPEED = registerDouble(FLIGHT_SPEED_NAME, 1d);
	
	/**
	 * Keyed by each entry's name. As a HashMap, its completion order is unspecified, and a
	 * repeated name would replace the earlier entry.
	 */
	public static Map<String, DataEntry.PlayerDataEntry> enhancementsList = new HashMap<>();
	
	/**
	 * The result of register() supplies the key, so each entry is registered and indexed in one
	 * step; an entry left out here is never registered and cannot be reached from the command.
	 */
	public static void initEnhancements(){
		enhancementsList.put(NO_CLIP.register().name, NO_CLIP);
		enhancementsList.put(INSTA_PLACE.register().name, INSTA_PLACE);
		enhancementsList.put(INSTA_BREAK.register().name, INSTA_BREAK);
		enhancementsList.put(NO_MOMENTUM.register().name, NO_MOMENTUM);
		enhancementsList.put(REPLACE_MODE.register().name, REPLACE_MODE);
		enhancementsList.put(EXTRA_TOOL_TIPS.register().name, EXTRA_TOOL_TIPS);
		enhancementsList.put(NO_UPDATE.register().name, NO_UPDATE);
		enhancementsList.put(TRUE_NIGHT_VISION.register().name, TRUE_NIGHT_VISION);
		enhancementsList.put(REACH.register().name, REACH);
		enhancementsList.put(FLIGHT_SPEED.register().name, FLIGHT_SPEED);
		
	}
	/**
	 * Builds a player entry whose default supplier returns baseValue on every call. Its value is
	 * read with class_322::method_833 and written with method_817 under the given key.
	 */
	private static DataEntry.PlayerDataEntry<Boolean> registerBool(String name, boolean baseValue) {
		return DataProvider.getBuilder(Boolean.class)
				.name(name)
				.defaultSupplier(() -> baseValue)
				.readNBT(class_322::method_833)
				.writeNBT((target, key, value) -> ((class_322) target).method_817((String) key, (Boolean) value))
				.player()
				.syncPlayer()
				.buildPlayer();
	}
	/**
	 * Same construction as registerBool, for Double values, using method_827 and method_809 on
	 * class_322.
	 */
	private static DataEntry.PlayerDataEntry<Double> registerDouble(String name, double baseValue) {
		return DataProvider.getBuilder(Double.class)
				.name(name)
				.defaultSupplier(() -> baseValue)
				.readNBT(class_322::method_827)
				.writeNBT((target, key, value) -> ((class_322) target).method_809((String) key, (Double) value))
				.player()
				.syncPlayer()
				.buildPlayer();
	}
	
	/**
	 * A null player never qualifies. Every entry requires player.field_3998.field_3960.
	 * replaceMode also requires method_2513() to be false and a non-null held item whose
	 * method_3421() is a PlaceAsBlockItem.
	 */
	public static boolean getConditions(class_988 player, DataEntry.PlayerDataEntry entry) {
		if (player != null) {
			if (entry.name.equals(REPLACE_MODE_NAME)) {
				class_1071 heldItem = player.method_2640();
				return player.field_3998.field_3960 && !player.method_2513() && heldItem != null && heldItem.method_3421() instanceof PlaceAsBlockItem;
			}
			return player.field_3998.field_3960;
		}
		return false;
	}
	
	/**
	 * A null player or failed conditions give the default, so NO_CLIP reads false here whatever is
	 * stored.
	 */
	public static boolean getBool(class_988 player, DataEntry.PlayerDataEntry<Boolean> dataEntry) {
		return getConditions(player, dataEntry) ? player.getData(dataEntry) : dataEntry.defaultSupplier.get();
	}
	/**
	 * Example: a stored reach of 8 reads as 5 here whenever field_3960 is false.
	 */
	public static double getDouble(class_988 player, DataEntry.PlayerDataEntry<Double> dataEntry) {
		return getConditions(player, dataEntry) ? player.getData(dataEntry) : dataEntry.defaultSupplier.get();
	}
	public static Object getValue(class_988 player, DataEntry.PlayerDataEntry dataEntry) {
		return getConditions(player, dataEntry) ? player.getData(dataEntry) : dataEntry.defaultSupplier.get();
	}
	/**
	 * Skips getConditions, and unlike the conditional getters it dereferences player, so player
	 * must be non-null.
	 */
	public static Object getValueNoCondition(class_988 player, DataEntry.PlayerDataEntry dataEntry) {
		return player.getData(dataEntry);
	}
	/**
	 * The setters store the value whatever getConditions would currently return.
	 */
	public static void setBool(class_988 player, DataEntry.PlayerDataEntry<Boolean> dataEntry, boolean value) {
		player.setData(dataEntry, value);
	}
	public static void setDouble(class_988 player, DataEntry.PlayerDataEntry<Double> dataEntry, double value) {
		player.setData(dataEntry, value);
	}
	public static void setValue(class_988 player, DataEntry.PlayerDataEntry dataEntry, Object value) {
		player.setData(dataEntry, value);
	}
}
