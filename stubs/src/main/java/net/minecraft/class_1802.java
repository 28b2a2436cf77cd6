// Stand-in for Minecraft's Items (yarn: net.minecraft.item.Items), only what the mod calls.
package net.minecraft;

import java.util.function.Function;

/**
 * Only three items exist here, unlike Minecraft's full Items list.
 */
public final class class_1802 {
	public static final class_1792 field_8270 = register("grass_block", s -> new class_1747(class_2246.field_10219, s));
	public static final class_1792 field_8695 = register("gold_ingot", class_1792::new);
	public static final class_1792 field_8789 = register("red_bed", s -> new class_1747(class_2246.RED_BED, s));

	private static class_1792 register(String path, Function<class_1792.class_1793, class_1792> factory) {
		class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", path));
		return class_2378.method_39197(class_7923.field_41178, key, factory.apply(new class_1792.class_1793().method_63686(key)));
	}
}
