/*
 * Implements the enhance command over Enhancements.enhancementsList. method_3279 resolves the
 * player and the entry, then either reports the stored value or parses and stores a new one.
 * method_3276 completes each argument position. Both rely on initEnhancements having filled that
 * map.
 */
package net.selnorix.bu_enhance.enhancements;

import api.world.data.DataEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1061;
import net.minecraft.class_165;
import net.minecraft.class_1687;
import net.minecraft.class_798;
import net.minecraft.class_955;
import net.minecraft.server.MinecraftServer;

public class CommandEnhance extends class_955 {
	@Override
	public String method_3277() {
		return "enhance";
	}

	@Override
	public String method_3275(class_1061 sender) {
		return "enhance <player> <entry> [value]";
	}

	@Override
	public void method_3279(class_1061 sender, String[] args) {
		// Fewer than two arguments fall through to the usage exception at the end; arguments after
		// the third are ignored.
		if (args.length >= 2) {
			try {
				String username = args[0];
				String entryName = args[1];

				class_798 player = method_4639(sender, username);
				if (player == null) {
					sender.method_5505(class_1687.method_6028("commands.generic.player.notFound"));
					return;
				}

				// The lookup is an exact, case-sensitive key match, so "NoClip" is reported as
				// unknown while "noClip" succeeds.
				DataEntry.PlayerDataEntry entry = Enhancements.enhancementsList.get(entryName);

				if (entry == null) {
					sender.method_5505(class_1687.method_6020("bu.enhance.commmands.enhance.error", entryName));
					return;
				}

				if (args.length == 2) {
					// Shows the raw stored value and skips the conditions getValue applies, so a
					// stored reach of 8 is reported as 8 even when getDouble would currently
					// return the default 5.
					sender.method_5505(class_1687.method_6020("bu.enhance.commmands.enhance.info", entry.name, Enhancements.getValueNoCondition(player, entry)));
				} else {
					// The type of the default decides the parsing. Boolean.parseBoolean turns
					// anything but "true" (any case) into false. A non-numeric value for a Double
					// entry throws class_165 carrying the usage; the lookup's own errors pass unwrapped.
					Object base = entry.defaultSupplier.get();
					String entryValue = args[2];
					if (base instanceof Boolean) {
						Enhancements.setBool(player, entry, Boolean.parseBoolean(entryValue));
					} else if (base instanceof Double) {
						Enhancements.setDouble(player, entry, Double.parseDouble(entryValue));
					} else {
						Enhancements.setValue(player, entry, entryValue);
					}
					// Echoes the argument as typed, not the parsed value, so "enhance p noClip
					// yes" stores false yet reports yes.
					sender.method_5505(class_1687.method_6020("bu.enhance.commands.enhance.success", player.field_3982, entry.name, entryValue));
				}
			} catch (NumberFormatException e) {
				throw new class_165(this.method_3275(sender));
			}
		} else {
			throw new class_165(this.method_3275(sender));
		}
	}

	@Override
	public List method_3276(class_1061 sender, String[] args) {
		List<String> names = new ArrayList<>();
		if (args.length == 1) {
			return method_2894(args, getPlayers());
		} else if (args.length == 2) {
			for (Map.Entry<String, DataEntry.PlayerDataEntry> entry : Enhancements.enhancementsList.entrySet()) {
				names.add(entry.getKey());
			}
			return method_2893(args, names);
		} else if (args.length == 3) {
			try {
				DataEntry.PlayerDataEntry entry = Enhancements.enhancementsList.get(args[1]);
				if (entry == null) return null;
				Object value = entry.defaultSupplier.get();
				if (value instanceof Boolean) {
					return method_2894(args, new String[]{
							"true",
							"false"
					});
				} else {
					// Non-boolean entries suggest only their default's text, for example "5.0" for
					// reach, whatever has been typed so far.
					return Collections.singletonList(value.toString());
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return null;
	}

	protected String[] getPlayers() {
		return MinecraftServer.method_2970().method_2045();
	}
}
