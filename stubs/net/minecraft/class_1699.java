// Stand-in for Minecraft 1.6.4's EntityLivingBase: movement input and active potion effects.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public abstract class class_1699 extends class_864 {
	public boolean field_6779;
	public float field_6780, field_6781;
	public final Set<class_860> activePotions = new HashSet<>();

	public class_1699(class_1150 world) {
		super(world);
	}

	public boolean method_6107(class_860 potion) {
		return activePotions.contains(potion);
	}
}
