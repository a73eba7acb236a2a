// Stand-in for Minecraft 1.6.4's EntityPlayerMP: a player logged in to the server, who can be sent messages.
package net.minecraft;

public class class_798 extends class_988 implements class_1061 {
	public class_798(class_1150 world, String username) {
		super(world, username);
	}

	@Override
	public void method_5505(class_1687 message) {
		System.out.println("[" + field_3982 + "] " + message);
	}
}
