/*
 * Checks that booting registers the hub menu, lucky block and multitool: the menu from the join
 * sits in slot 0, given items fill slots 1 and 2 in order, the lucky block can be placed, and each
 * item shows in its creative tab.
 */
package net.brisarel;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BootTest extends GameTest {
	@Test
	void bootThroughFabricModJsonRegistersEverythingAndFillsTheTabs() {
		game.run("give eternitylucky:lucky_block");
		game.run("give eternitymultitool:multitool");
		String inv = game.run("inv");
		assertTrue(inv.contains("0: eternityhub:menu x1") && inv.contains("1: eternitylucky:lucky_block x1")
				&& inv.contains("2: eternitymultitool:multitool x1"), inv);
		assertTrue(game.run("/setblock 3 64 3 eternitylucky:lucky_block").contains("-> 1"));
		assertTrue(game.run("tab tools").contains("[eternityhub:menu, eternitymultitool:multitool]"));
		assertTrue(game.run("tab building_blocks").contains("[eternitylucky:lucky_block]"));
	}
}
