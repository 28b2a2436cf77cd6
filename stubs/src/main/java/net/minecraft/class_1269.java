// Stand-in for Minecraft's ActionResult (yarn: net.minecraft.util.ActionResult), only what the mod calls.
package net.minecraft;

public enum class_1269 {
	field_5811, // PASS
	field_5812, // SUCCESS
	field_5814  // FAIL
}
