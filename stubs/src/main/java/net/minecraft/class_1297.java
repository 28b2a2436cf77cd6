// Stand-in for Minecraft's Entity (yarn: net.minecraft.entity.Entity), only what the mod calls.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class class_1297 {
	public class_3218 world;
	public double x, y, z;
	public float yaw, pitch;
	public boolean sneaking;
	protected UUID uuid = UUID.randomUUID();
	private final Set<String> commandTags = new HashSet<>();

	public class_1297(class_3218 world) {
		this.world = world;
	}

	public Set<String> method_5752() {
		return commandTags;
	}

	public boolean method_5738(String tag) {
		return commandTags.remove(tag);
	}

	public void method_31472() {
		world.entities.remove(this);
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public UUID method_5667() {
		return uuid;
	}

	public String method_5845() {
		return uuid.toString();
	}

	public class_7923 method_56673() {
		return new class_7923();
	}

	public boolean method_5715() {
		return sneaking;
	}

	public class_1937 method_73183() {
		return world;
	}

	/**
	 * Moves this same object, even across worlds, and runs the transition at once; Minecraft can
	 * put a new copy of the entity in the target world.
	 */
	public void method_61275(class_5454 target) {
		world.entities.remove(this);
		world = target.world();
		world.entities.add(this);
		x = target.pos().field_1352;
		y = target.pos().field_1351;
		z = target.pos().field_1350;
		yaw = target.yaw();
		pitch = target.pitch();
		target.transition().onTransition(this);
	}
}
