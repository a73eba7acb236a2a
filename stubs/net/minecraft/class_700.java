// Stand-in for Minecraft 1.6.4's Packet.
package net.minecraft;

public class class_700 {
}
