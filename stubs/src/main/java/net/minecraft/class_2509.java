// Stand-in for Minecraft's NbtOps (yarn: net.minecraft.nbt.NbtOps), only what the mod calls.
package net.minecraft;

import com.mojang.serialization.DynamicOps;

public final class class_2509 implements DynamicOps<class_2520> {
	public static final class_2509 field_11560 = new class_2509();
}
