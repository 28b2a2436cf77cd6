// Stand-in for Minecraft's NbtCompound (yarn: net.minecraft.nbt.NbtCompound): plain values and elements by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Optional;

public final class class_2487 implements class_2520 {
	private final HashMap<String, Object> values = new HashMap<>();

	public void method_10569(String key, int value) {
		values.put(key, value);
	}

	public void method_10548(String key, float value) {
		values.put(key, value);
	}

	public void method_10556(String key, boolean value) {
		values.put(key, value);
	}

	public void method_10582(String key, String value) {
		values.put(key, value);
	}

	public class_2520 method_10566(String key, class_2520 element) {
		return values.put(key, element) instanceof class_2520 old ? old : null;
	}

	/**
	 * A value of another type gives empty, even a number of another kind, which Minecraft
	 * converts.
	 */
	public class_2520 method_10580(String key) {
		return get(key, class_2520.class).orElse(null);
	}

	public Optional<Integer> method_10550(String key) {
		return get(key, Integer.class);
	}

	public Optional<Float> method_10583(String key) {
		return get(key, Float.class);
	}

	public Optional<Boolean> method_10577(String key) {
		return get(key, Boolean.class);
	}

	public Optional<class_2499> method_10554(String key) {
		return get(key, class_2499.class);
	}

	public String method_68564(String key, String fallback) {
		return get(key, String.class).orElse(fallback);
	}

	/**
	 * Shallow: nested elements stay shared, while Minecraft's copy duplicates them.
	 */
	public class_2487 copy() {
		class_2487 copy = new class_2487();
		copy.values.putAll(values);
		return copy;
	}

	private <T> Optional<T> get(String key, Class<T> type) {
		return Optional.ofNullable(values.get(key)).filter(type::isInstance).map(type::cast);
	}
}
