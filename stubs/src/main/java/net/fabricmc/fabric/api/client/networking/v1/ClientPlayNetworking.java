// Stand-in for Fabric API's ClientPlayNetworking: payloads to the server, and the client's receivers.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
	private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		// A second handler for the same id replaces the first here, whereas Fabric keeps the first
		// and returns false.
		RECEIVERS.put(id.id(), handler);
	}

	public static void send(class_8710 payload) {
		ServerPlayNetworking.receive(class_310.method_1551().field_1724, PayloadTypeRegistry.playC2S().transmit(payload));
	}

	/** A payload that arrived from the server, handed on as a client task. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void receive(class_8710 payload) {
		class_310 client = class_310.method_1551();
		PlayPayloadHandler handler = RECEIVERS.get(payload.method_56479().id());
		if (handler != null) client.execute(() -> handler.receive(payload, new Context(client)));
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(class_310 client) {
	}
}
