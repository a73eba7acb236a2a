// Stand-in for Minecraft 1.6.4's ChatMessageComponent: a translation key and its arguments, shown translated.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1687 {
	private final String key;
	private final Object[] args;

	private class_1687(String key, Object[] args) {
		this.key = key;
		this.args = args;
	}

	public static class_1687 method_6028(String key) {
		return method_6020(key);
	}

	public static class_1687 method_6020(String key, Object... args) {
		return new class_1687(key, args);
	}

	@Override
	public String toString() {
		return MinecraftServer.translate(key, args);
	}
}
