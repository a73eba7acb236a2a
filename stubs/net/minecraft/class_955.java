// Stand-in for Minecraft 1.6.4's CommandBase.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.server.MinecraftServer;

/**
 * A missing named player gives null here and a non-player sender a class_165, where Minecraft
 * throws PlayerNotFoundException for both.
 */
public abstract class class_955 {
	public abstract String method_3277();

	public abstract String method_3275(class_1061 sender);

	public abstract void method_3279(class_1061 sender, String[] args);

	public abstract List method_3276(class_1061 sender, String[] args);

	/** The logged-in player with this name, or null. */
	public static class_798 method_4639(class_1061 sender, String name) {
		return MinecraftServer.method_2970().players.get(name);
	}

	public static class_798 method_4638(class_1061 sender) {
		if (sender instanceof class_798 player) {
			return player;
		}
		throw new class_165("You must specify which player you wish to perform this action on.");
	}

	public static List method_2894(String[] args, String... options) {
		return method_2893(args, Arrays.asList(options));
	}

	/** The options that start with the last argument, ignoring case. */
	public static List method_2893(String[] args, Iterable options) {
		String last = args[args.length - 1];
		List<String> matches = new ArrayList<>();
		for (Object option : options) {
			if (option.toString().regionMatches(true, 0, last, 0, last.length())) {
				matches.add(option.toString());
			}
		}
		return matches;
	}
}
