// Stand-in for Minecraft 1.6.4's WorldClient: the client's copy of the world.
package net.minecraft;

public class class_478 extends class_1150 {
	public class_478() {
		field_4532 = true;
	}
}
