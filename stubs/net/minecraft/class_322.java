// Stand-in for Minecraft 1.6.4's NBTTagCompound: named values, as a save holds them.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_322 {
	private final Map<String, Object> tags = new HashMap<>();

	public boolean hasKey(String key) {
		return tags.containsKey(key);
	}

	public boolean method_833(String key) {
		return (Boolean) tags.getOrDefault(key, false);
	}

	public void method_817(String key, boolean value) {
		tags.put(key, value);
	}

	public double method_827(String key) {
		return (Double) tags.getOrDefault(key, 0.0D);
	}

	public void method_809(String key, double value) {
		tags.put(key, value);
	}
}
