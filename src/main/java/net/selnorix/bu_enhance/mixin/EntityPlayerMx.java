/*
 * Hooks class_988 updates and movement for noClip, flightSpeed and noMomentum. Each update with
 * noClip in effect sets field_3216 and field_3998.field_3958 and clears field_3197. Movement
 * scales the fly speed by flightSpeed. Only while field_3958 is set, it also overrides field_3256
 * and damps idle motion.
 */
package net.selnorix.bu_enhance.mixin;

import net.selnorix.bu_enhance.enhancements.Enhancements;
import net.minecraft.class_1150;
import net.minecraft.class_1699;
import net.minecraft.class_986;
import net.minecraft.class_988;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_988.class)
public abstract class EntityPlayerMx extends class_1699 {
	
	@Shadow public class_986 field_3998;
	@Unique
	private boolean wasNoClip = false;
	
	public EntityPlayerMx(class_1150 world) {
		super(world);
		this.field_3216 = true;
	}
	
	@Inject(method = "onUpdate", at = @At("HEAD"))
	private void enableNoClip(CallbackInfo ci) {
		if (Enhancements.getBool(((class_988)(Object)this), Enhancements.NO_CLIP)) {
			this.field_3216 = true;
			this.field_3998.field_3958 = true;
			this.field_3197 = false;
			wasNoClip = true;
		} else if (wasNoClip) {
			this.field_3216 = false;
			wasNoClip = false;
		}
	}
	
	@Redirect(method = "moveEntityWithHeading", at = @At(value = "INVOKE", target = "Lnet/minecraft/src/PlayerCapabilities;getFlySpeed()F"))
	private float modifySprintFlightSpeed(class_986 playerCapabilities) {
		// The flight speed enhancement is a multiplier of 0.05
		return (float) Enhancements.getDouble(((class_988)(Object)this), Enhancements.FLIGHT_SPEED) * 0.05F;
	}
	
	@Inject(method = "moveEntityWithHeading", at = @At("HEAD"))
	private void handleDisabledMomentum(float strafe, float forward, CallbackInfo ci) {
		if (!field_3998.field_3958)
			return;
		
		class_988 player = ((class_988)(Object)this);
		double flightSpeed = Enhancements.getDouble(player, Enhancements.FLIGHT_SPEED);
		if (this.field_6779 && !this.method_2513()) { // UP
			// Example: a flightSpeed of 1 sets field_3256 to 0.3 and a flightSpeed of 2 sets it to
			// 0.6; with both or neither input, field_3256 is left as it is.
			this.field_3256 = flightSpeed * 0.3D;
		} else if (!this.field_6779 && this.method_2513()) { // DOWN
			this.field_3256 = -flightSpeed * 0.3D;
		}
		// With no field_6780 or field_6781 input and no net up or down, each call multiplies all
		// three fields by 0.3, so 1.0 falls to 0.3 and then to 0.09.
		if (Enhancements.getBool(player, Enhancements.NO_MOMENTUM) && this.field_6780 == 0 && this.field_6781 == 0
				&& (this.field_6779 && this.method_2513() || !this.field_6779 && !this.method_2513())) {
			this.field_3255 *= 0.3D;
			this.field_3256 *= 0.3D;
			this.field_3257 *= 0.3D;
		}
	}
	
}
