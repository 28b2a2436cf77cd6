// Stand-in for Minecraft's Registry (yarn: net.minecraft.registry.Registry): values by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
	private final Map<class_2960, T> entries = new HashMap<>();

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
		registry.entries.put(key.method_29177(), value);
		return value;
	}

	public T get(class_2960 id) {
		return entries.get(id);
	}
}
