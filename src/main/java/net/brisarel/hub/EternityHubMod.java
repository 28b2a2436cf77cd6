/*
 * Runs at startup on both client and server to register the hub menu item and add it to the
 * creative tools tab. It also registers both payload codecs and the server-side hooks. A menu
 * choice from a client reaches HubService.handleAction, a joining player reaches
 * HubService.onJoin, and sleep handling is left to OneBlockSleepHandler. MENU_ITEM stays null
 * until onInitialize assigns it, and the creative-tab lambda reads it only later.
 */
package net.brisarel.hub;

import net.brisarel.hub.item.HubMenuItem;
import net.brisarel.hub.network.HubActionC2SPayload;
import net.brisarel.hub.network.OpenHubS2CPayload;
import net.brisarel.hub.server.HubService;
import net.brisarel.hub.server.OneBlockSleepHandler;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Arranque del mod plataforma Eternity (servidor + cliente). */
public final class EternityHubMod implements ModInitializer {

	/**
	 * Namespace for every identifier here: the item, the dimension and both payload channels
	 * (eternityhub:action and eternityhub:open).
	 */
	public static final String MOD_ID = "eternityhub";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static final class_2960 ONEBLOCK_DIM =
			class_2960.method_60655(MOD_ID, "oneblock");

	/** Clave de registro del ítem de menú (para coger su Item por id). */
	public static final class_5321<class_1792> MENU_KEY =
			class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "menu"));

	/** Instancia viva del ítem (se rellena en el arranque). */
	public static class_1792 MENU_ITEM;

	@Override
	public void onInitialize() {
		// Registro del ítem del menú
		MENU_ITEM = class_2378.method_39197(class_7923.field_41178, MENU_KEY,
				new HubMenuItem(new class_1792.class_1793().method_7889(1).method_63686(MENU_KEY)));

		// Lo ponemos en el grupo "Herramientas" del inventario creativo
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
				.register(entries -> entries.method_45421(MENU_ITEM));

		// Payloads de red
		PayloadTypeRegistry.playC2S().register(HubActionC2SPayload.ID, HubActionC2SPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(OpenHubS2CPayload.ID, OpenHubS2CPayload.CODEC);

		ServerPlayNetworking.registerGlobalReceiver(HubActionC2SPayload.ID, (payload, ctx) -> {
			// The receiver is not on the server thread, so execute defers the call until the
			// player and world can be changed.
			ctx.server().execute(() -> HubService.handleAction(ctx.player(), payload.action()));
		});

		// Fires once for each player connection that finishes joining and passes that connection's
		// player to HubService.
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
				HubService.onJoin(handler.field_14140));

		OneBlockSleepHandler.register();

		LOGGER.info("Eternity Hub cargado (dimension eternityhub:oneblock)");
	}
}
