/*
 * Adjusts client block interaction through settings read from the player held by field_1646: the
 * reach constant, the break delay and right-click handling. With REPLACE_MODE on, the right-click
 * handler's own code is skipped and a single packet is queued straight on field_1647 instead.
 */
package net.selnorix.bu_enhance.mixin;

import net.selnorix.bu_enhance.enhancements.Enhancements;
import net.minecraft.class_1071;
import net.minecraft.class_1150;
import net.minecraft.class_1600;
import net.minecraft.class_236;
import net.minecraft.class_469;
import net.minecraft.class_477;
import net.minecraft.class_731;
import net.minecraft.class_988;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_477.class)
public abstract class PlayerControllerMPMx {
    @Shadow @Final private class_1600 field_1646;

    /**
     * Each 5.0F literal in getBlockReachDistance becomes the REACH value narrowed to float; other
     * constants there stay as they are.
     */
    @ModifyConstant(method = "getBlockReachDistance", constant = @Constant(floatValue = 5.0F))
    private float modifyCreativeReach(float constant) {
        return (float) Enhancements.getDouble(field_1646.field_3805, Enhancements.REACH);
    }

    @Shadow private int field_1654;

    /**
     * Only the GETFIELD reads in onPlayerDamageBlock are redirected, so the stored delay and its
     * writes are kept; with INSTA_BREAK on, every such read sees 0, otherwise the real field
     * value.
     */
    @Redirect(method = "onPlayerDamageBlock", at = @At(value = "FIELD", target = "Lnet/minecraft/src/PlayerControllerMP;blockHitDelay:I", opcode = Opcodes.GETFIELD))
    private int disableBreakCooldown(class_477 instance, int value){
        return Enhancements.getBool(field_1646.field_3805, Enhancements.INSTA_BREAK) ? 0 : this.field_1654;
    }

    @Inject(method = "onPlayerRightClick", at = @At("HEAD"), cancellable = true)
    private void replaceModeHandle(class_988 player, class_1150 world, class_1071 stack, int x, int y, int z, int side, class_236 hitVec, CallbackInfoReturnable<Boolean> cir) {
        if (Enhancements.getBool(player, Enhancements.REPLACE_MODE)) {
            // Cancelling at HEAD means none of onPlayerRightClick's own code runs.
            cir.cancel();
            // method_1247 runs before the packet is queued.
            this.method_1247();
            // Offsets are relative to the clicked block, e.g. a hit at x 10.25 on block x 10 gives
            // 0.25.
            float hitX = (float) hitVec.field_605 - x;
            float hitY = (float) hitVec.field_606 - y;
            float hitZ = (float) hitVec.field_607 - z;
            // The packet carries the block position, side, the stack from
            // player.field_3999.method_3142() and the three offsets.
            this.field_1647.method_1202(new class_731(x, y, z, side, player.field_3999.method_3142(), hitX, hitY, hitZ));
            player.method_3207();
        }
    }

    @Shadow protected abstract void method_1247();

    @Shadow @Final private class_469 field_1647;
}
