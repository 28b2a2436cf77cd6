// Stand-in for Minecraft's MinecraftClient (yarn: net.minecraft.client.MinecraftClient): it shares the server's player and world.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;

public final class class_310 {
	public static final int WIDTH = 427, HEIGHT = 240;
	private static class_310 instance;

	public class_3222 field_1724;
	public class_1937 field_1687;
	public final class_315 field_1690 = new class_315();
	public class_437 field_1755;
	public final class_327 field_1772 = new class_327();
	public final Queue<Runnable> tasks = new ArrayDeque<>();

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) screen.init(this, WIDTH, HEIGHT);
	}

	public void execute(Runnable task) {
		tasks.add(task);
	}

	/** GameOptions, only what the mod reads. */
	public static final class class_315 {
		public boolean field_1842;
	}

	/** TextRenderer: the stand-in's DrawContext draws text with its own font. */
	public static final class class_327 {
	}
}
