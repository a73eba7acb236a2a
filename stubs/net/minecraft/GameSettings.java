// Stand-in for Minecraft 1.6.4's GameSettings: only the advanced tooltips switch (F3+H).
package net.minecraft;

public class GameSettings {
	public boolean field_5051;
}
