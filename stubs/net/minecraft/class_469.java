// Stand-in for Minecraft 1.6.4's NetClientHandler: keeps the packets that the client sends, in order, in
// place of a connection.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_469 {
	public final List<class_700> sent = new ArrayList<>();

	public void method_1202(class_700 packet) {
		sent.add(packet);
	}
}
