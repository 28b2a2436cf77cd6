// Stand-in for Minecraft's ParticleTypes (yarn: net.minecraft.particle.ParticleTypes): the particle types the mod uses.
package net.minecraft;

public final class class_2398 {
	public static final class_2398 field_11207 = new class_2398("field_11207");
	public static final class_2398 field_11220 = new class_2398("field_11220");
	public static final class_2398 field_11248 = new class_2398("field_11248");
	public static final class_2398 field_29644 = new class_2398("field_29644");

	private final String name;

	private class_2398(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
