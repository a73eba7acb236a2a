/*
 * Adds a noClip option to the game mode command. Completion is replaced by a fixed list that
 * contains it. Mode parsing is intercepted to set or clear the NO_CLIP entry on the target player
 * before a mode is returned.
 */
package net.selnorix.bu_enhance.mixin;

import java.util.List;

import net.selnorix.bu_enhance.enhancements.Enhancements;
import net.minecraft.class_1061;
import net.minecraft.class_1135;
import net.minecraft.class_1157;
import net.minecraft.class_798;
import net.minecraft.class_955;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1135.class)
public abstract class CommandGameModeMx extends class_955 {
	@Shadow
	protected abstract class_1157 method_3540(class_1061 sender, String mode);
	
	/* Adds the no clip game mode to the tab completion options. */
	@Redirect(method = "addTabCompletionOptions", at = @At(value = "INVOKE", target = "Lnet/minecraft/src/CommandGameMode;getListOfStringsMatchingLastWord([Ljava/lang/String;[Ljava/lang/String;)Ljava/util/List;", ordinal = 0))
	private List addNoClipToTab(String[] args, String[] options) {
		// The options passed to the original call are ignored; only these four strings are matched
		// against the last argument.
		return class_1135.method_2894(args, new String[] { "survival", "creative", "noClip", "adventure"});
	}
	
	/* "noClip" or "3" turns the no clip enhancement on; any other mode turns it off. */
	@Redirect(method = "processCommand", at = @At(value = "INVOKE", target = "Lnet/minecraft/src/CommandGameMode;getGameModeFromCommand(Lnet/minecraft/src/ICommandSender;Ljava/lang/String;)Lnet/minecraft/src/EnumGameType;"))
	private class_1157 processNoClip(class_1135 instance, class_1061 sender, String mode, class_1061 source, String[] args) {
		// The flag goes on the player named in args[1] when a second argument is given; otherwise
		// it goes on the source, resolved through method_4638.
		class_798 entityPlayerMP = args.length >= 2 ? method_4639(sender, args[1]) : method_4638(source);
		if (mode.equalsIgnoreCase("noClip") || mode.equalsIgnoreCase("3")) {
			entityPlayerMP.setData(Enhancements.NO_CLIP, true);
			return class_1157.field_4574;
		} else {
			// Cleared before method_3540 parses the mode, so the flag is off even if that call
			// then throws.
			entityPlayerMP.setData(Enhancements.NO_CLIP, false);
		}
		return method_3540(sender, mode);
	}
}
