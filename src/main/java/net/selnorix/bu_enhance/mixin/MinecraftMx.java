/*
 * Changes the client tick in two ways. One outgoing packet from runTick is dropped; ordinal 1
 * picks the second matching send call, so the other sends are untouched. At the start of each
 * tick, the counter field_3788 is also cleared when INSTA_PLACE is on for field_3805, or when a
 * value read from field_3805 matches one taken from class_1069.
 */
package net.selnorix.bu_enhance.mixin;

import net.selnorix.bu_enhance.enhancements.Enhancements;
import net.minecraft.class_1069;
import net.minecraft.class_1600;
import net.minecraft.class_469;
import net.minecraft.class_481;
import net.minecraft.class_700;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1600.class)
public abstract class MinecraftMx {
    @Shadow public class_481 field_3805;

    @Shadow private int field_3788;

    // Drops the packet instead of sending it
    @Redirect(method = "runTick", at = @At(value = "INVOKE", target = "Lnet/minecraft/src/NetClientHandler;addToSendQueue(Lnet/minecraft/src/Packet;)V", ordinal = 1))
    private void disableBaseGameSwitch(class_469 instance, class_700 packet) {
    }
    /**
     * Runs at HEAD, so the counter is already adjusted before any of runTick's own code reads it.
     */
    @Inject(method = "runTick", at = @At("HEAD"))
    private void disableRightClickCooldown(CallbackInfo ci){
        field_3788 = Enhancements.getBool(field_3805, Enhancements.INSTA_PLACE) ? 0 : field_3788;
        // The second test runs only when the counter is still nonzero and both field_3805 and its
        // method_2640 result are non-null, so the chained reads never dereference null.
        if (field_3788 != 0 && field_3805 != null && field_3805.method_2640() != null) {
            // On a match the counter is zeroed; otherwise it keeps the value left by the line
            // above.
            field_3788 = field_3805.method_2640().field_4378 == class_1069.field_4356.field_4308 ? 0 : field_3788;
        }
    }
}
