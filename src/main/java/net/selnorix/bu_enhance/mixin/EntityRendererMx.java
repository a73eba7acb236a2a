/*
 * Renderer hooks for the trueNightVision enhancement, both keyed to the entity in
 * field_1860.field_3805. One redirect suppresses a potion check in updateFogColor. One tail
 * injection overwrites the lightmap texture after the original update.
 */
package net.selnorix.bu_enhance.mixin;

import java.util.Arrays;

import net.selnorix.bu_enhance.enhancements.Enhancements;
import net.minecraft.class_1600;
import net.minecraft.class_1636;
import net.minecraft.class_1641;
import net.minecraft.class_1699;
import net.minecraft.class_478;
import net.minecraft.class_524;
import net.minecraft.class_860;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_524.class)
public abstract class EntityRendererMx {
	
	@Shadow private class_1600 field_1860;
	@Shadow @Final private class_1636 field_6453;
	
	/*Skips the vanilla night vision fog check when true night vision is on*/
	@Redirect(method = "updateFogColor", at = @At(value = "INVOKE", target = "Lnet/minecraft/src/EntityLivingBase;isPotionActive(Lnet/minecraft/src/Potion;)Z", ordinal = 1))
	private boolean vanillaNV(class_1699 entity, class_860 potion) {
		// Only the second isPotionActive call (ordinal 1) is affected; when the enhancement
		// applies, it reports false without calling method_6107.
		if (Enhancements.getBool(field_1860.field_3805, Enhancements.TRUE_NIGHT_VISION)) {
			return false;
		}
		return entity.method_6107(potion);
	}
	
	
	/*Fills the lightmap with full brightness while night vision and true night vision are active*/
	@Inject(method = "modUpdateLightmapOverworld", at = @At("TAIL"))
	private void disableRedGlint(class_478 world, float partialTicks, CallbackInfo ci) {
		if (this.field_1860.field_3805.method_6107(class_860.field_3181) && Enhancements.getBool(field_1860.field_3805, Enhancements.TRUE_NIGHT_VISION)) {
			// Runs at TAIL, so it replaces whatever the original method uploaded. 256 entries
			// cover the 16 by 16 texture, and -1 sets every bit, so each channel of each pixel is
			// at its maximum.
			int[] pixels = new int[256];
			Arrays.fill(pixels, -1);
			class_1641.method_5861(this.field_6453.method_5855(), pixels, 16, 16);
		}
	}
}
