// Stand-in for Minecraft's ToolMaterial (yarn: net.minecraft.item.ToolMaterial): its mining speed.
package net.minecraft;

public record class_9886(float speed) {
	public static final class_9886 field_52590 = new class_9886(9.0f); // NETHERITE
}
