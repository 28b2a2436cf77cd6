/*
 * Checks travel between the overworld lobby and the player's One Block island through the menu
 * rows. Going there saves the lobby inventory and respawn to files under eternityhub, lands the
 * player on the island and swaps in the One Block inventory. Coming back ends the One Block
 * session and restores the saved inventory and a return spot. Datapack functions in the oneblock
 * namespace run at fixed points of each trip.
 */
package net.brisarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_5454;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

class OneBlockTripTest extends GameTest {
	/**
	 * Gives the dimension and position, with time and weather at the end.
	 */
	private String where() {
		return game.run("where");
	}

	@Test
	void oneBlockRowPutsThePlayerOnTheirIslandWithTheOneBlockInventory() throws Exception {
		game.run("give minecraft:gold_ingot");
		game.run("/spawnpoint");
		choose(ONE_BLOCK);
		class_3218 world = game.player.method_51469();
		class_2338 feet = game.player.method_24515();
		assertEquals("eternityhub:oneblock", world.method_27983().method_29177().toString());
		// The player is centred on its block, 0.5 past the floored feet position on x and z.
		assertEquals(0.5, game.player.x - feet.x());
		assertEquals(0.5, game.player.z - feet.z());
		assertTrue(world.method_8320(feet.method_10069(0, -1, 0)).method_27852(class_2246.field_10431));
		assertTrue(world.method_8320(feet.method_10069(1, -3, -1)).method_27852(class_2246.field_10219));
		// The gold given before leaving is gone, kept in the lobby file checked below; only the
		// menu remains.
		assertEquals("0: eternityhub:menu x1 \"Menu Eternity\"\n", game.run("inv"));
		String uuid = game.player.method_5845();
		assertTrue(Files.exists(dir.resolve("eternityhub/inv/" + uuid + "_lobby.dat")));
		assertTrue(Files.exists(dir.resolve("eternityhub/respawn/" + uuid + ".dat")));

		// Choosing One Block again while there only prints a notice; position and inventory stay
		// as they were.
		String before = where();
		assertTrue(choose(ONE_BLOCK).contains("Ya estás en One Block."));
		assertEquals(before, where());
		assertEquals("0: eternityhub:menu x1 \"Menu Eternity\"\n", game.run("inv"));
	}

	@Test
	void miMundoSwapsTheInventoriesBackKeepingSlotsCountsAndCustomData() {
		class_1799 gold = new class_1799(class_1802.field_8695, 3);
		class_2487 data = new class_2487();
		data.method_10569("valor", 42);
		gold.method_57379(class_9334.field_49628, class_9279.method_57456(data));
		game.player.method_31548().method_5447(5, gold);
		// Snapshot of the lobby inventory, with 3 gold in slot 5 carrying custom data valor 42.
		String lobby = game.run("inv");

		choose(ONE_BLOCK);
		game.run("give minecraft:grass_block");
		String oneBlock = game.run("inv");
		assertTrue(choose(LOBBY).contains("Has vuelto al overworld"));
		assertTrue(where().startsWith("minecraft:overworld"));
		// The lobby inventory comes back slot for slot, and the custom data is still readable on
		// the returned stack.
		assertEquals(lobby, game.run("inv"));
		class_1799 back = game.player.method_31548().method_5438(5);
		assertEquals(42, back.method_58694(class_9334.field_49628).method_57461().method_10550("valor").orElseThrow());

		choose(ONE_BLOCK);
		// The One Block inventory, including the grass block given there, is kept and restored on
		// the next trip.
		assertEquals(oneBlock, game.run("inv"));
	}

	@Test
	void leavingOneBlockEndsTheSession() {
		game.run("/scoreboard objectives add oneblock_leave dummy");
		game.run("/scoreboard players set @s oneblock_leave 1");
		game.run("/scoreboard objectives setdisplay sidebar oneblock_leave");
		choose(ONE_BLOCK);
		// Tags are added after arrival. Leaving must drop the two oneblock tags and keep otro, and
		// must remove the two holo entities but not the otro one.
		game.player.method_5752().addAll(List.of("oneblock.playing", "oneblock.visiting", "otro"));
		class_3218 island = game.player.method_51469();
		List<class_1297> entities = new ArrayList<>();
		for (String tag : List.of("oneblock.holo", "oneblock.holo.icon", "otro")) {
			class_1297 entity = new class_1297(island);
			entity.method_5752().add(tag);
			island.entities.add(entity);
			entities.add(entity);
		}
		choose(LOBBY);
		assertEquals(java.util.Set.of("otro"), game.player.method_5752());
		assertEquals(List.of(entities.get(2)), island.entities);
		// Leaving also resets the oneblock_leave score to 0 and clears the sidebar that showed it.
		assertEquals(0, game.server.scoreboard.method_1170("oneblock_leave").scores.get(game.player.name));
		assertNull(game.server.scoreboard.display.get("sidebar"));
	}

	@Test
	void datapackFunctionsRunAsThePlayerInOrder() {
		List<String> ran = new ArrayList<>();
		for (String path : List.of("util/save_pos", "join", "hud/hide")) {
			game.server.method_3740().functions.put(class_2960.method_60655("oneblock", path), source ->
					ran.add(path + " " + source.player().name + " " + source.level() + " " + source.player().method_51469().method_27983().method_29177()));
		}
		choose(ONE_BLOCK);
		choose(LOBBY);
		// Order matters: save_pos runs in the overworld before the trip, join runs after arriving,
		// and hud/hide runs on the way back while still on the island. Each runs as the player at
		// level 2.
		assertEquals(List.of("util/save_pos Jugador 2 minecraft:overworld", "join Jugador 2 eternityhub:oneblock",
				"hud/hide Jugador 2 eternityhub:oneblock"), ran);
	}

	@Test
	void miMundoIsRefusedOutsideOneBlockTheNetherIncluded() {
		game.run("give minecraft:gold_ingot");
		String lobby = game.run("inv");
		assertTrue(choose(LOBBY).contains("Ya estás en el lobby."));
		class_3218 nether = game.server.method_3847(class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "the_nether")));
		game.player.method_61275(new class_5454(nether, new class_243(0, 70, 0), class_243.field_1353, 0, 0, class_5454.field_52245));
		// In the nether the lobby row is refused too, the player stays put, and no inventory
		// directory is created.
		assertTrue(choose(LOBBY).contains("Ya estás en el lobby."));
		assertTrue(where().startsWith("minecraft:the_nether"));
		assertEquals(lobby, game.run("inv"));
		assertFalse(Files.exists(dir.resolve("eternityhub/inv")));
	}

	@Test
	void returnGoesToTheBedThenTheRespawnPointThenTheWorldSpawn() {
		game.run("/setblock 5 64 5 minecraft:red_bed");
		game.run("/tp 5.5 64 5.5");
		game.run("/spawnpoint");
		choose(ONE_BLOCK);
		// A spawnpoint set on the island must not win: the return goes to the bed and restores the
		// overworld respawn at it.
		game.run("/spawnpoint");
		assertTrue(choose(LOBBY).contains("[action bar] [Hub] TP a tu cama."));
		assertTrue(where().startsWith("minecraft:overworld 5.50 64.56 5.50"));
		assertEquals(new class_2338(5, 64, 5), game.player.method_67564().comp_4913().method_74897());
		assertEquals("minecraft:overworld", game.player.method_67564().comp_4913().method_74894().method_29177().toString());

		// With the bed broken, the next return uses the respawn point instead.
		game.run("break 5 64 5");
		choose(ONE_BLOCK);
		assertTrue(choose(LOBBY).contains("TP a tu punto de respawn."));
		assertTrue(where().startsWith("minecraft:overworld 5.50 64.60 5.50"));
	}

	@Test
	void returnWithoutARespawnGoesAboveTheWorldSpawn() {
		choose(ONE_BLOCK);
		assertTrue(choose(LOBBY).contains("Sin cama → spawn del mundo."));
		// With no saved respawn, the return lands centred at x and z 0.5, at y 65.
		assertTrue(where().startsWith("minecraft:overworld 0.50 65.00 0.50"));
	}
}
