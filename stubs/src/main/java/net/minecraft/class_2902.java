// Stand-in for Minecraft's Heightmap (yarn: net.minecraft.world.Heightmap), only what the mod calls.
package net.minecraft;

public final class class_2902 {
	public enum class_2903 {
		field_13203 // the top of the solid blocks
	}
}
