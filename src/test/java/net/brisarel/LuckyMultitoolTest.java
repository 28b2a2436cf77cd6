/*
 * Checks the lucky block and the multitool. A placed lucky block emits particles inside its own
 * space. When broken, it gives a fixed burst of particles and two sounds, with no drop. The
 * multitool cycles modes on sneak-use and records the mode in its custom data with a matching name
 * and lore. Its mining speed and drops depend on that mode.
 */
package net.brisarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

class LuckyMultitoolTest extends GameTest {
	@Test
	void luckyBlockGivesParticlesInsideItAndABurstWithSoundsWhenBroken() {
		game.run("/setblock 2 64 2 eternitylucky:lucky_block");
		String ticks = "";
		// Ticks until a tick prints particles, up to 20 times. Every line of that tick must then
		// be a particle within the block at 2,64,2; for example, x from 2.2 to 2.8 keeps 0.2
		// inside each side.
		for (int i = 0; i < 20 && !ticks.contains("[particle]"); i++) ticks = game.run("tick");
		for (String line : ticks.split("\n")) {
			String[] xyz = line.split(" at ")[1].split(" ");
			double x = Double.parseDouble(xyz[0]), y = Double.parseDouble(xyz[1]), z = Double.parseDouble(xyz[2]);
			assertTrue(x >= 2.2 && x <= 2.8 && y >= 64.15 && y <= 65.05 && z >= 2.2 && z <= 2.8, line);
		}
		// The inventory is captured before breaking, so the later equality shows the break gave
		// nothing.
		String inv = game.run("inv");
		assertEquals("[particles] field_11248 x40 at 2.50 64.50 2.50\n[particles] field_11220 x20 at 2.50 64.80 2.50\n"
				+ "[sound] field_14709 field_15245 at 2 64 2 pitch 0.8\n[sound] field_26980 field_15245 at 2 64 2 pitch 1.4\n",
				game.run("break 2 64 2"));
		assertTrue(game.player.method_51469().method_8320(new class_2338(2, 64, 2)).method_26215());
		assertEquals(inv, game.run("inv"));
	}

	/**
	 * Slot 0 already holds the menu, so the tool lands in slot 1. The returned stack is the live
	 * one, so later checks see its changes.
	 */
	private class_1799 multitool() {
		game.run("give eternitymultitool:multitool");
		game.run("hold 1");
		return game.player.method_31548().method_5438(1);
	}

	@Test
	void sneakAndUseCyclesTheModesAndWritesNameAndLore() {
		class_1799 tool = multitool();
		game.run("sneak");
		// The cycle runs Pico, Hacha, Pala, Auto, so the fifth use wraps back to Pico, which is
		// saved in ob_mode as PICKAXE.
		for (String mode : List.of("Pico", "Hacha", "Pala", "Auto", "Pico")) {
			String out = game.run("use");
			assertTrue(out.contains("[action bar] Modo: " + mode) && out.contains("[sound] minecraft:ui.button.click"), out);
		}
		assertEquals("PICKAXE", tool.method_58694(class_9334.field_49628).method_57461().method_68564("ob_mode", ""));
		assertEquals("Multiherramienta OB", tool.method_58694(class_9334.field_49631).getString());
		assertEquals(List.of("Pico + Hacha + Pala", "Modo: Pico", "Agachate + clic para cambiar"),
				tool.method_58694(class_9334.field_49632).lines().stream().map(class_2561::getString).toList());
	}

	@Test
	void miningSpeedAndDropsFollowTheMode() {
		multitool();
		game.run("/setblock 1 70 0 minecraft:yellow_concrete");
		game.run("/setblock 2 70 0 minecraft:oak_log");
		game.run("/setblock 3 70 0 minecraft:grass_block");
		game.run("/setblock 4 70 0 minecraft:bedrock");
		// In the starting mode all three blocks mine at 12.0 with drops, and bedrock at 1.0
		// without. Pico then slows the log, and Hacha slows the grass.
		for (int x = 1; x <= 3; x++) assertEquals("speed 12.0, drops true\n", game.run("mine " + x + " 70 0"));
		assertEquals("speed 1.0, drops false\n", game.run("mine 4 70 0"));
		game.run("sneak");
		game.run("use");
		assertEquals("speed 12.0, drops true\n", game.run("mine 1 70 0"));
		assertEquals("speed 1.0, drops false\n", game.run("mine 2 70 0"));
		game.run("use");
		assertEquals("speed 12.0, drops true\n", game.run("mine 2 70 0"));
		assertEquals("speed 1.0, drops false\n", game.run("mine 3 70 0"));
	}

	@Test
	void unknownModeWorksAsAutoAndOtherCustomDataSurvives() {
		class_1799 tool = multitool();
		class_2487 data = new class_2487();
		data.method_10582("ob_mode", "TALADRO");
		data.method_10569("usos", 7);
		tool.method_57379(class_9334.field_49628, class_9279.method_57456(data));
		game.run("/setblock 3 70 0 minecraft:grass_block");
		assertEquals("speed 12.0, drops true\n", game.run("mine 3 70 0"));
		// Without sneaking, use changes nothing and passes.
		assertEquals("use eternitymultitool:multitool: field_5811\n", game.run("use"));
		game.run("sneak");
		// An unknown mode advances as Auto does, to Pico, and the usos entry survives the rewrite.
		assertTrue(game.run("use").contains("Modo: Pico"));
		assertEquals(7, tool.method_58694(class_9334.field_49628).method_57461().method_10550("usos").orElseThrow());
	}
}
