// Stand-in for Fabric API's ServerPlayConnectionEvents, only what the mod calls.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayConnectionEvents {
	public static final Event<Join> JOIN = new Event<>();

	public interface Join {
		void onPlayReady(class_3244 handler, Object sender, MinecraftServer server);
	}

	/** ServerPlayNetworkHandler: the player's connection. */
	public static final class class_3244 {
		public final class_3222 field_14140;

		public class_3244(class_3222 player) {
			field_14140 = player;
		}
	}
}
