// Stand-in for Minecraft 1.6.4's TextureUtil: keeps the last pixels uploaded, in place of a graphics card.
package net.minecraft;

public class class_1641 {
	public static int[] uploaded;

	public static void method_5861(int textureId, int[] pixels, int width, int height) {
		uploaded = pixels.clone();
	}
}
