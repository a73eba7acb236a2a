/*
 * Two head injections that let a class_988 with NO_CLIP in effect skip entity collision and never
 * count as inside an opaque block. Both use Enhancements.getBool, so its conditions apply.
 */
package net.selnorix.bu_enhance.mixin;

import net.selnorix.bu_enhance.enhancements.Enhancements;
import net.minecraft.class_864;
import net.minecraft.class_988;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_864.class)
public abstract class EntityMx {
	
	// Disable collision with other entities
	@Inject(method = "applyEntityCollision", at = @At("HEAD"), cancellable = true)
	private void disableECollisionIfNoClip(class_864 entity, CallbackInfo ci) {
		// The check is on the entity passed in, not on this, so collision is cancelled whenever
		// the other party qualifies.
		if (entity instanceof class_988 player) {
			if (Enhancements.getBool(player, Enhancements.NO_CLIP)) {
				ci.cancel();
			}
		}
	}
	
	// Disable block occlusion check
	@Inject(method = "isEntityInsideOpaqueBlock(Z)Z", at = @At("HEAD"), cancellable = true)
	private void disableBlockOcclusion(boolean checkFeet, CallbackInfoReturnable<Boolean> cir) {
		if (((Object) this) instanceof class_988 player) {
			if (Enhancements.getBool(player, Enhancements.NO_CLIP)) {
				cir.setReturnValue(false);
			}
		}
	}
	
}
