/*
 * Common entry point that runs the hub, HUD, lucky and multitool initializers in that fixed order.
 * It creates a fresh instance of each, calls its setup, and then logs one line.
 */
package net.brisarel.oneblock;

import net.brisarel.hub.EternityHubMod;
import net.brisarel.hud.EternityHudMod;
import net.brisarel.lucky.EternityLuckyMod;
import net.brisarel.multitool.EternityMultitoolMod;
import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One Block — delega la inicialización a los subproyectos.
 */
public final class EternityOneBlockMod implements ModInitializer {
	public static final String MOD_ID = "eternity";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		new EternityHubMod().onInitialize();
		new EternityHudMod().onInitialize();
		new EternityLuckyMod().onInitialize();
		new EternityMultitoolMod().onInitialize();
		// Logged only after all four calls return; an exception thrown by any of them skips this
		// line.
		LOGGER.info("Eternity One Block mod cargado (hub+hud+lucky+multitool)");
	}
}
