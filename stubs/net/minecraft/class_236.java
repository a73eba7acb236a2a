// Stand-in for Minecraft 1.6.4's Vec3.
package net.minecraft;

public class class_236 {
	public final double field_605, field_606, field_607;

	public class_236(double x, double y, double z) {
		field_605 = x;
		field_606 = y;
		field_607 = z;
	}
}
