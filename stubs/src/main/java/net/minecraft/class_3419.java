// Stand-in for Minecraft's SoundCategory (yarn: net.minecraft.sound.SoundCategory), only what the mod calls.
package net.minecraft;

public enum class_3419 {
	field_15245, // BLOCKS
	field_15248  // PLAYERS
}
