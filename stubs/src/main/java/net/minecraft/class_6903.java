// Stand-in for Minecraft's RegistryOps (yarn: net.minecraft.registry.RegistryOps): NBT ops that may look up registries.
package net.minecraft;

import com.mojang.serialization.DynamicOps;

public final class class_6903<T> implements DynamicOps<T> {
	public static <T> class_6903<T> method_46632(DynamicOps<T> ops, class_7923 registries) {
		return new class_6903<>();
	}
}
