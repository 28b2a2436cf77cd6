// Stand-in for Fabric API's ServerPlayNetworking: payloads to the client, and the server's receivers.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		RECEIVERS.put(id.id(), handler);
	}

	/**
	 * The player argument is ignored: the payload goes straight to the one client's receivers,
	 * whereas Fabric sends it to that player's connection.
	 */
	public static void send(class_3222 player, class_8710 payload) {
		ClientPlayNetworking.receive(PayloadTypeRegistry.playS2C().transmit(payload));
	}

	/** A payload that arrived from the player's client. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void receive(class_3222 player, class_8710 payload) {
		PlayPayloadHandler handler = RECEIVERS.get(payload.method_56479().id());
		if (handler != null) handler.receive(payload, new Context(player.method_51469().method_8503(), player));
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(MinecraftServer server, class_3222 player) {
	}
}
