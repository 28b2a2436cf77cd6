// Stand-in for Minecraft's EntityType (yarn: net.minecraft.entity.EntityType), only what the mod calls.
package net.minecraft;

public final class class_1299 {
	public static final class_1299 field_6097 = new class_1299();
}
