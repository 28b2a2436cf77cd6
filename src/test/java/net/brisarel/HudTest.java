/*
 * Checks the One Block score panel. Values under the oneblock.* objectives are read into
 * EternityHudClient every tenth tick, but only while the player is in One Block. The panel is
 * drawn only there, only with no screen open and only with the HUD shown.
 */
package net.brisarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.brisarel.hud.client.EternityHudClient;

class HudTest extends GameTest {
	/**
	 * Creates the objective as a dummy and sets the player's own score in it.
	 */
	private void score(String objective, int value) {
		game.run("/scoreboard objectives add " + objective + " dummy");
		game.run("/scoreboard players set @s " + objective + " " + value);
	}

	private String shot() {
		return game.run("shot " + dir.resolve("hud.png"));
	}

	@Test
	void scoresReachThePanelInOneBlock() {
		score("oneblock.coins", 7);
		score("oneblock.phase", 2);
		score("oneblock.prog", 5);
		score("oneblock.max", 20);
		score("oneblock.total", 9);
		choose(ONE_BLOCK);
		game.run("tick 10");
		assertTrue(shot().contains("Eternity OB | Monedas: 7 | Fase 2: 5/20 | Bloques: 9"));
	}

	@Test
	void onlyEveryTenthTickAndOnlyInOneBlock() {
		score("oneblock.coins", 1111);
		game.run("tick 10");
		assertFalse(EternityHudClient.coins == 1111);
		assertFalse(shot().contains("Eternity OB"));
		choose(ONE_BLOCK);
		// Ticks until the value is read, at most ten times, so the next refresh lands exactly ten
		// ticks later: 9 ticks keep 1111 and the tenth reads 2222.
		for (int i = 0; i < 10 && EternityHudClient.coins != 1111; i++) game.run("tick");
		assertEquals(1111, EternityHudClient.coins);
		game.run("/scoreboard players set @s oneblock.coins 2222");
		game.run("tick 9");
		assertEquals(1111, EternityHudClient.coins);
		game.run("tick");
		assertEquals(2222, EternityHudClient.coins);
		// Back in the lobby the panel is gone, but the last value read stays cached.
		choose(LOBBY);
		assertFalse(shot().contains("Eternity OB"));
		assertEquals(2222, EternityHudClient.coins);
	}

	@Test
	void missingAndLowScoresAreClampedAndZeroMaxShowsThePhaseAlone() {
		score("oneblock.phase", 0);
		score("oneblock.max", -5);
		choose(ONE_BLOCK);
		game.run("tick 10");
		// Phase 0 shows as phase 1, and a max of -5 drops the progress part; unset coins and
		// blocks read 0.
		assertTrue(shot().contains("Monedas: 0 | Fase: 1 | Bloques: 0"));
	}

	@Test
	void nothingIsDrawnWithAScreenOpenOrTheHudHidden() {
		choose(ONE_BLOCK);
		game.run("use");
		assertFalse(shot().contains("Eternity OB"));
		game.client.method_1507(null);
		game.client.field_1690.field_1842 = true;
		assertFalse(shot().contains("Eternity OB"));
	}
}
