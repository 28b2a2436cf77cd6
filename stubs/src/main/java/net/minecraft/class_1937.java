// Stand-in for Minecraft's World (yarn: net.minecraft.world.World): blocks, entities, time, weather and spawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
	public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "overworld"));

	protected final MinecraftServer server;
	private final class_5321<class_1937> key;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_1297> entities = new ArrayList<>();
	protected long timeOfDay;
	protected boolean raining, thundering;

	protected class_1937(MinecraftServer server, class_5321<class_1937> key) {
		this.server = server;
		this.key = key;
	}

	/** The stand-in's client shares the server's worlds. */
	public boolean method_8608() {
		return false;
	}

	public class_5321<class_1937> method_27983() {
		return key;
	}

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.AIR.method_9564());
	}

	/**
	 * Always returns true and updates no neighbours, while Minecraft returns false when the state
	 * is unchanged.
	 */
	public boolean method_8501(class_2338 pos, class_2680 state) {
		if (state.method_26215()) blocks.remove(pos); else blocks.put(pos, state);
		return true;
	}

	public void method_8406(class_2398 particle, double x, double y, double z, double vx, double vy, double vz) {
		server.events.add(String.format("[particle] %s at %.3f %.3f %.3f", particle, x, y, z));
	}

	public void method_8396(class_1657 player, class_2338 pos, class_3417 sound, class_3419 category, float volume, float pitch) {
		server.events.add(String.format("[sound] %s %s at %d %d %d pitch %.1f", sound, category, pos.x(), pos.y(), pos.z(), pitch));
	}

	public MinecraftServer method_8503() {
		return server;
	}

	public long method_8532() {
		return timeOfDay;
	}

	public boolean method_8546() {
		return thundering;
	}

	public boolean method_8419() {
		return raining;
	}

	/** One above the highest block of the column, or the bottom of the world. */
	public int method_8624(class_2902.class_2903 type, int x, int z) {
		// The heightmap type is ignored, so any stored block, not only a solid one, raises the
		// column.
		return blocks.keySet().stream().filter(p -> p.x() == x && p.z() == z).mapToInt(p -> p.y() + 1).max().orElse(-64);
	}

	public class_5217.class_12064 method_74854() {
		return class_5217.class_12064.method_74895(key, new class_2338(0, 64, 0), 0, 0);
	}
}
