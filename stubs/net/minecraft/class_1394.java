// Stand-in for Minecraft 1.6.4's IEntitySelector.
package net.minecraft;

public interface class_1394 {
	boolean isEntityApplicable(class_864 entity);
}
