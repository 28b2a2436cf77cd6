// Stand-in for Minecraft's Formatting (yarn: net.minecraft.util.Formatting), only what the mod calls.
package net.minecraft;

public enum class_124 {
	field_1054, // YELLOW
	field_1061, // RED
	field_1063, // DARK_GRAY
	field_1065, // GOLD
	field_1067, // BOLD
	field_1068, // WHITE
	field_1075, // AQUA
	field_1076, // LIGHT_PURPLE
	field_1080  // GRAY
}
