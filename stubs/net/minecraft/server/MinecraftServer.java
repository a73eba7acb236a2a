// Stand-in for Minecraft 1.6.4's server, doing the host's part at start: it creates each btw:addon
// entrypoint that a fabric.mod.json on the class path names, calls preInitialize() and then
// initialize() on each as BTW CE does, logs in Steve and Alex in creative, then runs the commands typed
// on standard input, one a line, and prints the replies translated through the mods' lang files.
package net.minecraft.server;

import api.BTWAddon;

import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.fabricmc.loader.LoaderAgent;
import net.minecraft.*;

public class MinecraftServer implements class_1061 {
	private static MinecraftServer instance;
	private static final Map<String, String> translations = new HashMap<>();
	public final Map<String, class_955> commands = new HashMap<>();
	public final Map<String, class_798> players = new LinkedHashMap<>();
	public final class_1150 world = new class_1150();

	public static void main(String[] args) throws Exception {
		MinecraftServer server = start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			if (!line.isBlank()) {
				server.execute(server, line);
			}
		}
	}

	public static MinecraftServer start() throws Exception {
		instance = new MinecraftServer();
		instance.commands.put("gamemode", new class_1135());
		for (JsonObject mod : LoaderAgent.mods()) {
			InputStream lang = ClassLoader.getSystemResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_US.lang");
			for (String line : lang == null ? new String[0] : new String(lang.readAllBytes(), StandardCharsets.UTF_8).split("\r?\n")) {
				String[] pair = line.split("=", 2);
				if (pair.length == 2) {
					translations.put(pair[0], pair[1]);
				}
			}
		}
		List<BTWAddon> addons = new ArrayList<>();
		for (String name : LoaderAgent.entrypoints("btw:addon").keySet()) {
			addons.add((BTWAddon) Class.forName(name).getConstructor().newInstance());
		}
		addons.forEach(BTWAddon::preInitialize);
		addons.forEach(BTWAddon::initialize);
		for (String name : new String[] {"Steve", "Alex"}) {
			class_798 player = new class_798(instance.world, name);
			player.setGameType(class_1157.field_4574);
			instance.players.put(name, player);
			instance.world.spawnEntityInWorld(player);
		}
		return instance;
	}

	public static MinecraftServer method_2970() {
		return instance;
	}

	public String[] method_2045() {
		return players.keySet().toArray(new String[0]);
	}

	/** Runs a typed line through the command that its first word names; an error is the reply. */
	public void execute(class_1061 sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		class_955 command = commands.get(words[0]);
		if (command == null) {
			sender.method_5505(class_1687.method_6028("Unknown command " + words[0]));
			return;
		}
		try {
			command.method_3279(sender, Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.method_5505(class_1687.method_6020(String.valueOf(e.getMessage()), e instanceof class_165 usage ? usage.args : new Object[0]));
		}
	}

	/** The key's text in the loaded lang files, with its arguments; an unknown key as it is. */
	public static String translate(String key, Object... args) {
		String text = translations.get(key);
		return text == null ? key : String.format(text, args);
	}

	@Override
	public void method_5505(class_1687 message) {
		System.out.println(message);
	}
}
