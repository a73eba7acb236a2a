/*
 * Cancels pushOutOfBlocks with a false result whenever NO_CLIP applies to this player, so the
 * original body never runs in that case.
 */
package net.selnorix.bu_enhance.mixin;

import net.selnorix.bu_enhance.enhancements.Enhancements;
import net.minecraft.class_1150;
import net.minecraft.class_1631;
import net.minecraft.class_518;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_518.class)
public abstract class EntityPlayerSPMx extends class_1631 {
	
	public EntityPlayerSPMx(class_1150 world, String username) {
		super(world, username);
	}
	
	@Inject(method = "pushOutOfBlocks", at = @At("HEAD"), cancellable = true)
	private void disablePushOut(double x, double y, double z, CallbackInfoReturnable<Boolean> cir) {
		// getConditions still applies, so a stored true has no effect while field_3998.field_3960
		// is false.
		if (Enhancements.getBool(this, Enhancements.NO_CLIP))
			cir.setReturnValue(false);
	}
	
}
