// Stand-in for Minecraft's ServerPlayerEntity (yarn: net.minecraft.server.network.ServerPlayerEntity), only what the mod calls.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class class_3222 extends class_1657 {
	private class_10766 respawn;

	public class_3222(class_3218 world, String name) {
		super(world, name);
		uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public class_3218 method_51469() {
		return world;
	}

	public class_10766 method_67564() {
		return respawn;
	}

	public void method_26284(class_10766 respawn, boolean sendMessage) {
		this.respawn = respawn;
		if (sendMessage) method_7353(class_2561.method_43470("Respawn point set"), false);
	}

	/**
	 * Always permission level 0, while Minecraft uses the player's own permission level.
	 */
	public class_2170.class_2168 method_64396() {
		return new class_2170.class_2168(this, world, 0, false);
	}

	public record class_10766(class_5217.class_12064 comp_4913, boolean comp_3686) {
	}
}
