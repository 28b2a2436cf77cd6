/*
 * Client end of the open-menu round trip: when the server sends OpenHubS2CPayload, the client
 * shows HubMenuScreen.
 */
package net.brisarel.hub.client;

import net.brisarel.hub.network.OpenHubS2CPayload;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

/** Cliente: abre la pantalla cuando el servidor lo manda. */
@Environment(EnvType.CLIENT)
public final class EternityHubClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// The callback is not on the client thread, so execute is needed to change screens.
		ClientPlayNetworking.registerGlobalReceiver(OpenHubS2CPayload.ID, (payload, ctx) ->
				ctx.client().execute(() -> {
					net.minecraft.class_310 mc = ctx.client();
					// Without a player or world there is nothing to show the menu over, so the
					// packet is ignored.
					if (mc.field_1724 == null || mc.field_1687 == null) return;
					mc.method_1507(new HubMenuScreen());
				}));
	}
}
