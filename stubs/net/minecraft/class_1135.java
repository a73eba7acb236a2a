// Stand-in for Minecraft 1.6.4's CommandGameMode: "gamemode <mode> [player]" sets a player's game type.
package net.minecraft;

import java.util.List;

public class class_1135 extends class_955 {
	@Override
	public String method_3277() {
		return "gamemode";
	}

	@Override
	public String method_3275(class_1061 sender) {
		return "gamemode <mode> [player]";
	}

	/** The player is the one named in the second argument, else the sender. */
	@Override
	public void method_3279(class_1061 sender, String[] args) {
		if (args.length == 0) {
			throw new class_165(method_3275(sender));
		}
		class_1157 mode = this.method_3540(sender, args[0]);
		(args.length >= 2 ? method_4639(sender, args[1]) : method_4638(sender)).setGameType(mode);
	}

	@Override
	public List method_3276(class_1061 sender, String[] args) {
		return args.length == 1 ? method_2894(args, "survival", "creative", "adventure") : null;
	}

	/** A mode's name, its first letter or its number. */
	protected class_1157 method_3540(class_1061 sender, String mode) {
		for (class_1157 type : class_1157.values()) {
			if (mode.equalsIgnoreCase(type.name) || mode.equalsIgnoreCase(type.name.substring(0, 1)) || mode.equals(String.valueOf(type.ordinal()))) {
				return type;
			}
		}
		throw new class_165("There is no game mode " + mode);
	}
}
