// Stand-in for Minecraft 1.6.4's DynamicTexture: only its texture id.
package net.minecraft;

public class class_1636 {
	private static int textures;
	private final int glTextureId = ++textures;

	public int method_5855() {
		return glTextureId;
	}
}
