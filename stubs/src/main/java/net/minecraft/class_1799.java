// Stand-in for Minecraft's ItemStack (yarn: net.minecraft.item.ItemStack), only what the mod calls.
package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);

	/** Encodes the item id, the count, the custom name and lore as strings, and the custom data. */
	public static final Codec<class_1799> field_24671 = new Codec<>() {
		@Override
		@SuppressWarnings("unchecked")
		public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_1799 stack) {
			class_2487 nbt = new class_2487();
			nbt.method_10582("id", stack.item.toString());
			nbt.method_10569("count", stack.count);
			class_2561 name = stack.method_58694(class_9334.field_49631);
			if (name != null) nbt.method_10582("custom_name", name.getString());
			class_9279 data = stack.method_58694(class_9334.field_49628);
			if (data != null) nbt.method_10566("custom_data", data.method_57461());
			class_9290 lore = stack.method_58694(class_9334.field_49632);
			if (lore != null) nbt.method_10582("lore", lore.lines().stream().map(class_2561::getString).collect(Collectors.joining("\n")));
			return DataResult.success((T) nbt);
		}

		@Override
		public <T> DataResult<class_1799> parse(DynamicOps<T> ops, T input) {
			// Input must be an NbtCompound; any other value throws ClassCastException instead of
			// giving an error result.
			class_2487 nbt = (class_2487) input;
			class_1792 item = class_7923.field_41178.get(class_2960.parse(nbt.method_68564("id", "")));
			if (item == null) return DataResult.error();
			class_1799 stack = new class_1799(item, nbt.method_10550("count").orElse(1));
			String name = nbt.method_68564("custom_name", null);
			if (name != null) stack.method_57379(class_9334.field_49631, class_2561.method_43470(name));
			if (nbt.method_10580("custom_data") instanceof class_2487 data) stack.method_57379(class_9334.field_49628, class_9279.method_57456(data));
			String lore = nbt.method_68564("lore", null);
			if (lore != null) stack.method_57379(class_9334.field_49632, new class_9290(Arrays.stream(lore.split("\n")).map(class_2561::method_43470).toList()));
			return DataResult.success(stack);
		}
	};

	public final class_1792 item;
	public final int count;
	private final Map<class_9334.class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item) {
		this(item, 1);
	}

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_31574(class_1792 item) {
		return this.item == item;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_58694(class_9334.class_9331<T> type) {
		return (T) components.get(type);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_58695(class_9334.class_9331<T> type, T fallback) {
		return (T) components.getOrDefault(type, fallback);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9334.class_9331<T> type, T value) {
		return (T) components.put(type, value);
	}
}
