/*
 * Drives the enhance and gamemode commands through the shared server and checks what they reply,
 * complete, store and save. Steve is shared with other tests, so tests that switch a player to
 * survival set creative again before they end. getValueNoCondition reads the stored value, while
 * getBool and getDouble give the value in effect, which also depends on game type, the held item
 * and sneaking.
 */
package net.selnorix.bu_enhance;

import static net.selnorix.bu_enhance.enhancements.Enhancements.*;
import static org.junit.jupiter.api.Assertions.*;

import api.item.items.PlaceAsBlockItem;

import java.util.List;
import java.util.Set;

import net.minecraft.class_1071;
import net.minecraft.class_1157;
import net.minecraft.class_165;
import net.minecraft.class_322;
import net.minecraft.class_798;
import net.minecraft.class_955;
import net.selnorix.bu_enhance.enhancements.CommandEnhance;

import org.junit.jupiter.api.Test;

class CommandTest extends ServerTest {
	final class_798 steve = server.players.get("Steve");
	final class_955 enhance = server.commands.get("enhance");

	@Test
	void startRegistersEnhancementsAndCommand() {
		assertTrue(startLog.contains("BU Enhance Version 1.0.0 Initializing..."));
		assertEquals(Set.of("noClip", "instaBreak", "instaPlace", "noMomentum", "extraToolTips", "trueNightVision", "noUpdate", "replaceMode", "reach", "flightSpeed"), enhancementsList.keySet());
		assertInstanceOf(CommandEnhance.class, enhance);
	}

	@Test
	void setsAndRepliesStoredValue() {
		// Each line gives one reply, in order; reach far gets the usage text back because far is
		// not a number, and reach keeps its 8.
		run("enhance Steve reach 8", "/enhance Steve noClip yes", "enhance Steve noUpdate TRUE", "enhance Steve reach far");
		steve.setGameType(class_1157.SURVIVAL);
		// Replies show stored values even in survival: reach reads 8.0 though 5.0 takes effect
		// there, yes was stored as false and TRUE as true.
		run("enhance Steve reach", "enhance Steve noClip", "enhance Steve noUpdate");
		// Creative again, since Steve is shared with the other tests.
		steve.setGameType(class_1157.field_4574);
		assertEquals(List.of("Set reach of Steve to 8", "Set noClip of Steve to yes", "Set noUpdate of Steve to TRUE",
				"enhance <player> <entry> [value]", "reach is 8.0", "noClip is false", "noUpdate is true"), replies);
	}

	@Test
	void reportsErrors() {
		run("enhance Nobody reach", "enhance Steve speed 2");
		assertEquals(List.of("commands.generic.player.notFound", "There is no enhancement speed"), replies);
		// A lone player argument makes method_3279 throw class_165 carrying the usage text;
		// calling it directly hands that exception to assertThrows.
		class_165 usage = assertThrows(class_165.class, () -> enhance.method_3279(sender, new String[] {"Steve"}));
		assertEquals("enhance <player> <entry> [value]", usage.getMessage());
	}

	@Test
	void completesPlayersEntriesAndValues() {
		assertEquals(List.of("Steve"), enhance.method_3276(sender, new String[] {"st"}));
		// Re matches both entries that start with re in any case; comparing as sets leaves their
		// order unchecked.
		assertEquals(Set.of("reach", "replaceMode"), Set.copyOf(enhance.method_3276(sender, new String[] {"Steve", "Re"})));
		assertEquals(List.of("true", "false"), enhance.method_3276(sender, new String[] {"Steve", "noClip", ""}));
		// A number entry offers 5.0 although the typed 9 does not begin it.
		assertEquals(List.of("5.0"), enhance.method_3276(sender, new String[] {"Steve", "reach", "9"}));
		assertNull(enhance.method_3276(sender, new String[] {"Steve", "speed", ""}));
	}

	@Test
	void valuesAreSavedWithThePlayer() {
		setDouble(steve, REACH, 7);
		setBool(steve, INSTA_BREAK, true);
		class_322 tag = new class_322();
		steve.writeEntityToNBT(tag);
		class_798 loaded = new class_798(server.world, "Steve");
		loaded.readEntityFromNBT(tag);
		assertEquals(7.0, getValueNoCondition(loaded, REACH));
		assertEquals(true, getValueNoCondition(loaded, INSTA_BREAK));
		// Not set in this test, NO_MOMENTUM reads false after the round trip.
		assertEquals(false, getValueNoCondition(loaded, NO_MOMENTUM));
	}

	@Test
	void valuesApplyOnlyInCreative() {
		class_798 alex = server.players.get("Alex");
		setDouble(alex, REACH, 9);
		setBool(alex, REPLACE_MODE, true);
		assertEquals(9.0, getDouble(alex, REACH));
		// REPLACE_MODE is stored true but reads false until a PlaceAsBlockItem sits in slot 0, and
		// false again while Alex sneaks.
		assertFalse(getBool(alex, REPLACE_MODE));
		alex.field_3999.mainInventory[0] = new class_1071(new PlaceAsBlockItem(1, "planks", 5));
		assertTrue(getBool(alex, REPLACE_MODE));
		alex.sneaking = true;
		assertFalse(getBool(alex, REPLACE_MODE));
		alex.sneaking = false;
		alex.setGameType(class_1157.SURVIVAL);
		// In survival reach gives 5.0 instead of the stored 9, and replace mode stays off even
		// with planks held.
		assertEquals(5.0, getDouble(alex, REACH));
		assertFalse(getBool(alex, REPLACE_MODE));
		alex.setGameType(class_1157.field_4574);
		alex.field_3999.mainInventory[0] = null;
	}

	@Test
	void gamemodeNoClip() {
		run("gamemode noClip Steve");
		assertTrue(steve.field_3998.field_3960 && getBool(steve, NO_CLIP));
		run("gamemode s Steve");
		// Survival clears both the flag and the stored NO_CLIP value.
		assertFalse(steve.field_3998.field_3960 || getValueNoCondition(steve, NO_CLIP).equals(true));
		run("gamemode 3 Steve");
		assertTrue(getBool(steve, NO_CLIP));
		run("gamemode foo Steve");
		assertEquals(List.of("There is no game mode foo"), replies);
		// The unknown mode's error is the only reply, and NO_CLIP stays stored as false.
		assertEquals(false, getValueNoCondition(steve, NO_CLIP));
		run("gamemode 1 Steve");
		// Completion puts noClip between creative and adventure.
		assertEquals(List.of("survival", "creative", "noClip", "adventure"), server.commands.get("gamemode").method_3276(sender, new String[] {""}));
	}
}
