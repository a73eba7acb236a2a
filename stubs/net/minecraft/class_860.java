// Stand-in for Minecraft 1.6.4's Potion: night vision (field_3181) and blindness.
package net.minecraft;

public class class_860 {
	public static final class_860 field_3181 = new class_860(), blindness = new class_860();
}
