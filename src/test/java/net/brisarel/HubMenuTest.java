/*
 * Drives the hub menu item and its screen through the console. Joining hands out one styled menu
 * and a hint, and right-clicking opens the screen. Hovering a row highlights it, and a primary
 * click on a row runs that row's action and closes the screen. Each test starts from a fresh world
 * with the menu in slot 0.
 */
package net.brisarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.brisarel.hub.EternityHubMod;
import net.brisarel.hub.client.HubMenuScreen;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2170;
import net.minecraft.class_9334;

class HubMenuTest extends GameTest {
	/**
	 * Counts slots that hold the menu item, not the items in them, so a duplicate menu anywhere in
	 * the inventory raises the result.
	 */
	private long menus() {
		var inventory = game.player.method_31548();
		return java.util.stream.IntStream.range(0, inventory.method_5439())
				.filter(i -> inventory.method_5438(i).method_31574(EternityHubMod.MENU_ITEM)).count();
	}

	@Test
	void joinGivesOneGoldBoldMenuAndTheHintOfTheDimension() {
		class_1799 menu = game.player.method_31548().method_5438(0);
		assertEquals("Menu Eternity", menu.method_58694(class_9334.field_49631).getString());
		// Gold must come before bold, because the list is compared in order.
		assertEquals(List.of(class_124.field_1065, class_124.field_1067), menu.method_58694(class_9334.field_49631).formatting);
		assertTrue(game.player.messages.get(0).contains("Usa el Menu Eternity (clic derecho)"));

		// Rejoining must not add a second menu, either in the lobby or after travelling to One
		// Block. On the One Block rejoin, the last message is that dimension's hint.
		game.join();
		assertEquals(1, menus());
		choose(ONE_BLOCK);
		game.join();
		assertEquals(1, menus());
		assertTrue(game.player.messages.get(game.player.messages.size() - 1).contains("Estás en One Block."));
	}

	@Test
	void useOpensTheScreenAndKeepsTheMenu() {
		assertTrue(game.run("use").contains("[screen] Eternity Hub"));
		assertInstanceOf(HubMenuScreen.class, game.client.field_1755);
		// Using the menu opens the screen without consuming the item.
		assertEquals(1, menus());
	}

	@Test
	void screenDrawsPanelRowsIconsAndHighlightsTheHoveredRow() throws Exception {
		game.run("use");
		Path png = dir.resolve("menu.png");
		String shot = game.run("shot " + png);
		for (String s : List.of("ETERNITY", "One Block", "Tienda", "Mi mundo", "Cerrar", "[minecraft:grass_block]", "[minecraft:gold_ingot]", "[minecraft:red_bed]")) {
			assertTrue(shot.contains(s), s);
		}
		// No row is hovered before the mouse moves, so no marker is drawn yet; at y 110 the shop
		// row gets the marker.
		assertFalse(shot.contains("▶"));
		assertTrue(Files.size(png) > 0);
		game.run("move 100 " + SHOP);
		assertTrue(game.run("shot " + png).contains("Tienda | Compra y vende lo que quieras | ▶"));
	}

	@Test
	void rowClicksSendTheirActionAndClose() {
		assertTrue(choose(LOBBY).contains("Ya estás en el lobby."));
		assertNull(game.client.field_1755);
		// With no obshop command registered, the shop row falls back to a chat hint.
		assertTrue(choose(SHOP).contains("Tienda no disponible (instala Eternity Shop o usa /obshop)."));
		assertTrue(choose(ONE_BLOCK).contains("Bienvenido a One Block"));
		assertNull(game.client.field_1755);
	}

	@Test
	void closeOtherButtonsAndEmptySpotsSendNothing() {
		game.run("use");
		game.run("move 100 " + ONE_BLOCK);
		// Button 1 on a row, and any button off the rows, leave the screen open and print only its
		// line.
		assertEquals("[screen] Eternity Hub\n", game.run("click 1"));
		game.run("move 20 20");
		assertEquals("[screen] Eternity Hub\n", game.run("click"));
		// A click at 213,215 closes the screen with no output and no travel.
		game.run("move 213 215");
		assertEquals("", game.run("click"));
		assertNull(game.client.field_1755);
		assertTrue(game.run("where").contains("minecraft:overworld"));
	}

	@Test
	void shopRunsObshopAsThePlayerWhenTheShopModIsThere() {
		List<class_2170.class_2168> sources = new ArrayList<>();
		// Once obshop is registered, the shop row runs it, and the recorded source must be the
		// clicking player at level 2.
		game.server.method_3734().method_9235().register("obshop", (source, args) -> {
			sources.add(source);
			return 1;
		});
		assertFalse(choose(SHOP).contains("Tienda no disponible"));
		assertEquals(game.player, sources.get(0).player());
		assertEquals(2, sources.get(0).level());
	}
}
