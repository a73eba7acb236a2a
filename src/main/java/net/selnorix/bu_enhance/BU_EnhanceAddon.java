/*
 * Addon entry point: preInitialize fills the enhancement registry that the enhance command,
 * registered in initialize, looks entries up in; the constructor keeps the created instance in a
 * static field.
 */
package net.selnorix.bu_enhance;

import api.AddonHandler;
import api.BTWAddon;

import net.selnorix.bu_enhance.enhancements.CommandEnhance;
import net.selnorix.bu_enhance.enhancements.Enhancements;

public class BU_EnhanceAddon extends BTWAddon {
	
	private static BU_EnhanceAddon instance;
	
	public BU_EnhanceAddon() {
		instance = this;
	}
	public void preInitialize() {
		Enhancements.initEnhancements();
	}
	
	@Override
	public void initialize() {
		AddonHandler.logMessage(this.getName() + " Version " + this.getVersionString() + " Initializing...");
		registerAddonCommand(new CommandEnhance());
		
	}
	
	
}
