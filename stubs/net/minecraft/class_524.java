// Stand-in for Minecraft 1.6.4's EntityRenderer: the fog colour and the lightmap, with nothing drawn.
package net.minecraft;

public class class_524 {
	private class_1600 field_1860;
	private final class_1636 field_6453 = new class_1636();
	public float fogColorRed;

	public class_524(class_1600 mc) {
		field_1860 = mc;
	}

	/** Blindness darkens the fog; night vision brightens it. */
	public void updateFogColor(float partialTicks) {
		class_1699 entity = field_1860.field_3805;
		fogColorRed = 0.5F;
		if (entity.method_6107(class_860.blindness)) {
			fogColorRed = 0.0F;
		}
		if (entity.method_6107(class_860.field_3181)) {
			fogColorRed = 1.0F;
		}
	}

	/** Each entry's grey adds its block light (index % 16) and its sky light (index / 16). */
	public void modUpdateLightmapOverworld(class_478 world, float partialTicks) {
		int[] lightmap = new int[256];
		for (int i = 0; i < 256; i++) {
			lightmap[i] = 0xFF000000 | (i % 16 + i / 16) * 8 * 0x10101;
		}
		class_1641.method_5861(field_6453.method_5855(), lightmap, 16, 16);
	}
}
