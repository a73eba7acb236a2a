/*
 * Adds a durability line to item tooltips on the client by wrapping the call in getTooltip that
 * fills in an item's own tooltip lines, so the extra line lands just before that item's text.
 */
package net.selnorix.bu_enhance.mixin;

import java.util.List;

import net.selnorix.bu_enhance.enhancements.Enhancements;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1069;
import net.minecraft.class_1071;
import net.minecraft.class_1600;
import net.minecraft.class_988;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1071.class)
public abstract class ItemStackMx {
    @Redirect(method = "getTooltip", at = @At(value = "INVOKE", target = "Lnet/minecraft/src/Item;addInformation(Lnet/minecraft/src/ItemStack;Lnet/minecraft/src/EntityPlayer;Ljava/util/List;Z)V"))
    @Environment(EnvType.CLIENT)
    private void addDura(class_1069 instance, class_1071 stack, class_988 player, List tooltip, boolean advanced){
        // Every test must pass: a non-null player, a flag reached through the player, the
        // EXTRA_TOOL_TIPS setting, a flag on the client instance, and a positive method_3441
        // value, so stacks where it is zero get no line.
        if (player != null && player.field_3248.field_4532 && Enhancements.getBool(player, Enhancements.EXTRA_TOOL_TIPS) && class_1600.method_2965().field_3823.field_5051 && stack.method_3441() > 0){
            // With method_3441 at 250 and method_3440 at 40 this shows "Durability: 210 / 250".
            tooltip.add("Durability: " + (stack.method_3441() - stack.method_3440()) + " / " + stack.method_3441());
        }

        // The wrapped call always runs, whether or not a line was added.
        instance.method_3352(stack, player, tooltip, advanced);
    }
}
