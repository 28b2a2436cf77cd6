// Stand-in for Minecraft's Direction (yarn: net.minecraft.util.math.Direction): a bed's facing.
package net.minecraft;

public enum class_2350 {
	NORTH
}
