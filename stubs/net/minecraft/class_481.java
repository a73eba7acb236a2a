// Stand-in for Minecraft 1.6.4's EntityClientPlayerMP: the client's player with its connection to the server.
package net.minecraft;

public class class_481 extends class_518 {
	public final class_469 sendQueue = new class_469();

	public class_481(class_1150 world, String username) {
		super(world, username);
	}
}
