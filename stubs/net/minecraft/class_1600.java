// Stand-in for Minecraft 1.6.4's Minecraft, the client: its world, player, settings, controller and
// renderer, and the tick that counts the right-click delay.
package net.minecraft;

public class class_1600 {
	private static class_1600 instance;
	public final class_478 theWorld = new class_478();
	public class_481 field_3805;
	public final GameSettings field_3823 = new GameSettings();
	public final class_477 playerController;
	public final class_524 entityRenderer;
	/** Whether the use-item key is held, and how often it has right-clicked. */
	public boolean rightClickHeld;
	public int rightClicks;
	private int field_3788;

	public class_1600(String username) {
		instance = this;
		field_3805 = new class_481(theWorld, username);
		playerController = new class_477(this, field_3805.sendQueue);
		entityRenderer = new class_524(this);
	}

	public static class_1600 method_2965() {
		return instance;
	}

	/** A held use-item key right-clicks whenever the delay is over, and starts it again at 4 ticks. */
	public void runTick() {
		if (field_3788 > 0) {
			--field_3788;
		}
		if (rightClickHeld && field_3788 == 0) {
			field_3788 = 4;
			rightClicks++;
		}
		field_3805.sendQueue.method_1202(new class_700());
		field_3805.sendQueue.method_1202(new class_700());
	}
}
