/*
 * Each test gets its own client, world and player, since JUnit makes a new instance per test
 * method, and the constructor sets creative because enhancement values only take effect there. A
 * test records the game's result, changes one enhancement on this player through set, and records
 * it again. Some state outlives a test: class_1600 keeps the newest client as its instance, and
 * class_1641.uploaded is static.
 */
package net.selnorix.bu_enhance;

import static net.selnorix.bu_enhance.enhancements.Enhancements.*;
import static org.junit.jupiter.api.Assertions.*;

import api.item.items.PlaceAsBlockItem;
import api.world.data.DataEntry;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.loader.LoaderAgent;
import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;

/** Each enhancement on the client's player, in creative, against the game's own result. */
class MixinTest extends ServerTest {
	final class_1600 mc = new class_1600("Steve");
	final class_481 player = mc.field_3805;
	final class_1150 world = mc.theWorld;
	final class_1071 planks = new class_1071(new PlaceAsBlockItem(1, "planks", 5));

	MixinTest() {
		player.setGameType(class_1157.field_4574);
	}

	<T> void set(DataEntry.PlayerDataEntry<T> entry, T value) {
		setValue(player, entry, value);
	}

	@Test
	void everyMixinApplies() {
		// audit loads every mixin target, so a mixin that fails to apply lands in
		// LoaderAgent.failures, which must stay empty.
		MixinEnvironment.getCurrentEnvironment().audit();
		assertEquals(List.of(), LoaderAgent.failures);
	}

	@Test
	void noClipPassesBlocksAndEntities() {
		class_481 alex = new class_481(world, "Alex");
		alex.posX = 0.5;
		world.spawnEntityInWorld(player);
		world.spawnEntityInWorld(alex);
		world.method_4721(0, 1, 0, 1, 0, 3);
		set(NO_CLIP, true);
		player.onUpdate();
		assertTrue(player.field_3216 && player.field_3998.field_3958);
		alex.applyEntityCollision(player);
		// Alex colliding with the noClip player moves Alex by nothing, yet the noClip player still
		// pushes Alex by 0.025.
		assertEquals(0, alex.field_3255);
		player.applyEntityCollision(alex);
		assertEquals(0.025, alex.field_3255, 1e-9);
		assertFalse(player.isEntityInsideOpaqueBlock(false));
		assertTrue(alex.isEntityInsideOpaqueBlock(false));
		assertFalse(player.pushOutOfBlocks(0, 1, 0));
		assertTrue(alex.pushOutOfBlocks(0, 1, 0));
		class_231 box = new class_231(-1, -1, -1, 1, 1, 1);
		// Each query returns only Alex, so the noClip player is left out of both searches.
		assertEquals(List.of(alex), world.getEntitiesWithinAABBExcludingEntity(null, box, null));
		assertEquals(List.of(alex), world.selectEntitiesWithinAABB(class_988.class, box, null));
		set(NO_CLIP, false);
		player.onUpdate();
		assertFalse(player.field_3216);
		player.field_3216 = true;
		player.onUpdate();
		// With noClip off, the first update clears field_3216, but a value set by hand afterwards
		// survives the next update.
		assertTrue(player.field_3216);
	}

	@Test
	void flightSpeedScalesFlying() {
		player.field_3998.field_3958 = true;
		player.moveEntityWithHeading(0, 1);
		assertEquals(0.05, player.field_3257, 1e-6);
		set(FLIGHT_SPEED, 2.0);
		player.moveEntityWithHeading(0, 1);
		// At flightSpeed 2.0 the same call gives 0.15 where the default gave 0.05.
		assertEquals(0.15, player.field_3257, 1e-6);
		player.field_6779 = true;
		player.moveEntityWithHeading(0, 0);
		assertEquals(0.6, player.field_3256, 1e-6);
		player.field_6779 = false;
		player.sneaking = true;
		player.moveEntityWithHeading(0, 0);
		// At that speed field_6779 gives 0.6 and sneaking -0.6 in field_3256; field_6779 is reset
		// first so only sneaking acts.
		assertEquals(-0.6, player.field_3256, 1e-6);
	}

	@Test
	void noMomentumStopsDrifting() {
		player.field_3998.field_3958 = true;
		player.field_3255 = 1;
		player.moveEntityWithHeading(0, 0);
		assertEquals(1, player.field_3255);
		set(NO_MOMENTUM, true);
		player.moveEntityWithHeading(0, 0);
		// Without noMomentum field_3255 keeps its 1 when there is no input; with it the same call
		// leaves 0.3, and field_6781 input does not change that.
		assertEquals(0.3, player.field_3255, 1e-9);
		player.field_6781 = 1;
		player.moveEntityWithHeading(0, 1);
		assertEquals(0.3, player.field_3255, 1e-9);
	}

	void ticks(int count) {
		for (int i = 0; i < count; i++) {
			mc.runTick();
		}
	}

	@Test
	void instaPlaceClearsRightClickDelay() {
		mc.rightClickHeld = true;
		ticks(4);
		// The first tick clicks and sets the delay to 4, which the next three ticks count down to
		// 1, so four held ticks give one click.
		assertEquals(1, mc.rightClicks);
		set(INSTA_PLACE, true);
		ticks(4);
		// With instaPlace each of the four ticks clicks: 1 + 4 = 5.
		assertEquals(5, mc.rightClicks);
		set(INSTA_PLACE, false);
		player.field_3999.mainInventory[0] = new class_1071(class_1069.field_4356);
		ticks(4);
		// instaPlace is off again, yet holding field_4356 still lets every tick click, giving 9.
		assertEquals(9, mc.rightClicks);
	}

	@Test
	void instaBreakSkipsHitDelay() {
		world.method_4721(0, 0, 0, 1, 0, 3);
		world.method_4721(1, 0, 0, 1, 0, 3);
		mc.playerController.onPlayerDamageBlock(0, 0, 0, 1);
		mc.playerController.onPlayerDamageBlock(1, 0, 0, 1);
		// Without instaBreak one hit removes the first block but not the second, hit right after
		// it.
		assertEquals(List.of(0, 1), List.of(world.getBlockId(0, 0, 0), world.getBlockId(1, 0, 0)));
		set(INSTA_BREAK, true);
		mc.playerController.onPlayerDamageBlock(1, 0, 0, 1);
		assertEquals(0, world.getBlockId(1, 0, 0));
	}

	@Test
	void reachSetsCreativeReach() {
		assertEquals(5.0F, mc.playerController.getBlockReachDistance());
		set(REACH, 8.0);
		assertEquals(8.0F, mc.playerController.getBlockReachDistance());
		player.setGameType(class_1157.SURVIVAL);
		assertEquals(4.5F, mc.playerController.getBlockReachDistance());
	}

	@Test
	void replaceModeOnlySendsThePlacement() {
		player.field_3999.mainInventory[0] = planks;
		assertTrue(mc.playerController.onPlayerRightClick(player, world, planks, 10, 64, 3, 1, new class_236(10.5, 65, 3.5)));
		assertEquals(5, world.getBlockId(10, 65, 3));
		// Face 1 places the planks' block 5 one above the clicked block, with no swing.
		assertFalse(player.isSwingInProgress);
		set(REPLACE_MODE, true);
		player.sendQueue.sent.clear();
		mc.playerController.onPlayerRightClick(player, world, planks, 12, 64, 3, 1, new class_236(12.75, 65, 3.25));
		assertEquals(0, world.getBlockId(12, 65, 3));
		assertTrue(player.isSwingInProgress);
		class_731 packet = (class_731) player.sendQueue.sent.get(0);
		// Only the placement packet is sent, and its hit offsets are the hit vector minus the
		// clicked block: 12.75 - 12, 65 - 64 and 3.25 - 3.
		assertEquals(List.of(1, 12, 0.75F, 1F, 0.25F), List.of(player.sendQueue.sent.size(), packet.x, packet.hitX, packet.hitY, packet.hitZ));
	}

	@Test
	void extraToolTipsShowDurability() {
		class_1069 pickaxe = new class_1069(1, "Pickaxe") {
			@Override
			public void method_3352(class_1071 stack, class_988 player, List lines, boolean advanced) {
				lines.add("Sharp");
			}
		};
		pickaxe.maxDamage = 250;
		class_1071 stack = new class_1071(pickaxe);
		stack.itemDamage = 10;
		mc.field_3823.field_5051 = true;
		assertEquals(List.of("Pickaxe", "Sharp"), stack.getTooltip(player, true));
		set(EXTRA_TOOL_TIPS, true);
		// The durability line, max damage minus damage, 250 - 10 = 240, goes after the name and
		// before the item's own lines, and only with advanced tooltips on.
		assertEquals(List.of("Pickaxe", "Durability: 240 / 250", "Sharp"), stack.getTooltip(player, true));
		mc.field_3823.field_5051 = false;
		assertEquals(List.of("Pickaxe", "Sharp"), stack.getTooltip(player, true));
	}

	@Test
	void trueNightVisionLightsEverything() {
		player.activePotions.add(class_860.field_3181);
		mc.entityRenderer.modUpdateLightmapOverworld(mc.theWorld, 0);
		mc.entityRenderer.updateFogColor(0);
		assertNotEquals(-1, class_1641.uploaded[0]);
		assertEquals(1.0F, mc.entityRenderer.fogColorRed);
		set(TRUE_NIGHT_VISION, true);
		mc.entityRenderer.modUpdateLightmapOverworld(mc.theWorld, 0);
		mc.entityRenderer.updateFogColor(0);
		assertTrue(Arrays.stream(class_1641.uploaded).allMatch(pixel -> pixel == -1));
		// Night vision alone leaves pixel 0 other than -1 and fog red at 1.0; with trueNightVision
		// every uploaded pixel is -1 and fog red is 0.5.
		assertEquals(0.5F, mc.entityRenderer.fogColorRed);
	}

	@Test
	void noUpdatePlacesWithoutNeighbourUpdates() {
		planks.method_3421().onItemUse(planks, player, world, 0, 0, 0, 1, 0.5F, 1, 0.5F);
		assertEquals(1, world.neighbourUpdates);
		set(NO_UPDATE, true);
		planks.method_3421().onItemUse(planks, player, world, 1, 0, 0, 1, 0.5F, 1, 0.5F);
		// With noUpdate the count stays at 1 while block 5 still lands above the clicked block.
		assertEquals(List.of(1, 5), List.of(world.neighbourUpdates, world.getBlockId(1, 1, 0)));
	}

	@Test
	void runTickDropsItsSecondPacket() {
		mc.runTick();
		// runTick queues two class_700 packets, but only one reaches sent.
		assertEquals(1, player.sendQueue.sent.size());
	}
}
