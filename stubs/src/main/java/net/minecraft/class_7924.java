// Stand-in for Minecraft's RegistryKeys (yarn: net.minecraft.registry.RegistryKeys), only what the mod calls.
package net.minecraft;

public final class class_7924 {
	public static final class_5321<class_2378<class_1792>> field_41197 = root("item");
	public static final class_5321<class_2378<class_2248>> field_41254 = root("block");
	public static final class_5321<class_2378<class_1937>> field_41223 = root("dimension");

	private static <T> class_5321<T> root(String path) {
		return new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", path));
	}
}
