/*
 * Checks the One Block sleep rules. There, sleeping is allowed at night or in thunder and refused
 * by day; elsewhere vanilla decides. Waking in One Block clears the weather and, after a night,
 * skips to the next morning.
 */
package net.brisarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SleepTest extends GameTest {
	private boolean sleepsAt(String weather, long time) {
		game.run("/weather " + weather);
		game.run("/time set " + time);
		return game.run("sleep").startsWith("sleeping");
	}

	@Test
	void wakingInOneBlockAtNightGoesOnToTheNextMorningWithClearSkies() {
		choose(ONE_BLOCK);
		assertTrue(sleepsAt("rain", 24000 + 13000));
		game.run("wake");
		// Slept at 37000, which is day 1 plus 13000; the next morning is 48000 plus 1000, giving
		// 49000.
		assertTrue(game.run("where").endsWith("time 49000 clear\n"));
	}

	@Test
	void wakingInOneBlockByDayKeepsTheTime() {
		choose(ONE_BLOCK);
		assertTrue(sleepsAt("thunder", 2000));
		game.run("wake");
		// By day the time stays at 2000, but the thunder still clears.
		assertTrue(game.run("where").endsWith("time 2000 clear\n"));
	}

	@Test
	void oneBlockAllowsNightAndThunderAndRefusesTheDayWhileOutsideVanillaDecides() {
		assertEquals(false, sleepsAt("clear", 23500));
		assertEquals(true, sleepsAt("clear", 13000));
		choose(ONE_BLOCK);
		assertEquals(true, sleepsAt("clear", 13000));
		assertEquals(true, sleepsAt("clear", 12541));
		assertEquals(true, sleepsAt("clear", 23500));
		assertEquals(true, sleepsAt("thunder", 1000));
		assertEquals(false, sleepsAt("clear", 1000));
	}
}
