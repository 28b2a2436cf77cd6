// Stand-in for Minecraft's ServerWorld (yarn: net.minecraft.server.world.ServerWorld), only what the mod calls.
package net.minecraft;

import java.util.ArrayList;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	public class_3218(MinecraftServer server, class_5321<class_1937> key) {
		super(server, key);
	}

	public class_269 method_14170() {
		return server.scoreboard;
	}

	public Iterable<class_1297> method_27909() {
		return new ArrayList<>(entities);
	}

	/**
	 * The durations are ignored, so weather set here never ends by itself.
	 */
	public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {
		this.raining = raining;
		this.thundering = thundering;
	}

	public void method_29199(long timeOfDay) {
		this.timeOfDay = timeOfDay;
	}

	public int method_65096(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		server.events.add(String.format("[particles] %s x%d at %.2f %.2f %.2f", particle, count, x, y, z));
		return count;
	}
}
