// Stand-in for Minecraft's SoundEvents (yarn: net.minecraft.sound.SoundEvents): the sound events the mod plays.
package net.minecraft;

public final class class_3417 {
	public static final class_3417 field_14709 = new class_3417("field_14709");
	public static final class_3417 field_26980 = new class_3417("field_26980");
	public static final class_6880<class_3417> field_15015 = new class_6880<>(new class_3417("minecraft:ui.button.click"));

	private final String name;

	private class_3417(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}

	/** A registry entry holding its value. */
	public record class_6880<T>(T comp_349) {
	}
}
