// Stand-in for Minecraft 1.6.4's EnumGameType: survival, creative (field_4574) and adventure, numbered 0 to 2.
package net.minecraft;

public enum class_1157 {
	SURVIVAL("survival"), field_4574("creative"), ADVENTURE("adventure");

	final String name;

	class_1157(String name) {
		this.name = name;
	}
}
