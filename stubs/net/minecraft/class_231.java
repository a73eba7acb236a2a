// Stand-in for Minecraft 1.6.4's AxisAlignedBB.
package net.minecraft;

/**
 * Edges count as inside here, unlike Minecraft's strict check.
 */
public class class_231 {
	private final double minX, minY, minZ, maxX, maxY, maxZ;

	public class_231(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public boolean isVecInside(double x, double y, double z) {
		return x >= minX && x <= maxX && y >= minY && y <= maxY && z >= minZ && z <= maxZ;
	}
}
