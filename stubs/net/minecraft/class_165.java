// Stand-in for Minecraft 1.6.4's WrongUsageException, the command exception of the stand-in's commands: a
// translation key or a plain text, and its arguments.
package net.minecraft;

public class class_165 extends RuntimeException {
	public final Object[] args;

	public class_165(String key, Object... args) {
		super(key);
		this.args = args;
	}
}
