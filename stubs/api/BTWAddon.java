// Stand-in for BTW CE's BTWAddon: the name and version from the fabric.mod.json that names the addon,
// the hooks that the host calls at start, and the addon's commands.
package api;

import com.google.gson.JsonObject;

import net.fabricmc.loader.LoaderAgent;
import net.minecraft.class_955;
import net.minecraft.server.MinecraftServer;

public abstract class BTWAddon {
	private final JsonObject mod = LoaderAgent.entrypoints("btw:addon").get(getClass().getName());

	public String getName() {
		return mod.get("name").getAsString();
	}

	public String getVersionString() {
		return mod.get("version").getAsString();
	}

	/** Called on every addon before any is initialized. */
	public void preInitialize() {
	}

	public abstract void initialize();

	public void registerAddonCommand(class_955 command) {
		MinecraftServer.method_2970().commands.put(command.method_3277(), command);
	}
}
