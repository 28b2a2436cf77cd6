/*
 * Client-only entry point that mirrors the common initializer: it creates the hub, HUD, lucky and
 * multitool client initializers in that order and runs each one's setup once.
 */
package net.brisarel.oneblock.client;

import net.brisarel.hub.client.EternityHubClient;
import net.brisarel.hud.client.EternityHudClient;
import net.brisarel.lucky.client.EternityLuckyClient;
import net.brisarel.multitool.client.EternityMultitoolClient;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class EternityOneBlockClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		new EternityHubClient().onInitializeClient();
		new EternityHudClient().onInitializeClient();
		new EternityLuckyClient().onInitializeClient();
		// This step currently does nothing, because its method body is empty.
		new EternityMultitoolClient().onInitializeClient();
	}
}
