// Stand-in for Minecraft's Blocks (yarn: net.minecraft.block.Blocks): the blocks the mod and the console use.
package net.minecraft;

import java.util.function.Function;

/**
 * Only six blocks exist, all plain except the red bed, so for example grass never spreads on a
 * random tick.
 */
public final class class_2246 {
	public static final class_2248 AIR = register("air", class_2248::new);
	public static final class_2248 field_10219 = register("grass_block", class_2248::new);
	public static final class_2248 field_10431 = register("oak_log", class_2248::new);
	public static final class_2248 field_10542 = register("yellow_concrete", class_2248::new);
	public static final class_2248 field_9987 = register("bedrock", class_2248::new);
	public static final class_2248 RED_BED = register("red_bed", class_2244::new);

	private static class_2248 register(String path, Function<class_4970.class_2251, class_2248> factory) {
		class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("minecraft", path));
		return class_2378.method_39197(class_7923.field_41175, key, factory.apply(new class_4970.class_2251().method_63500(key)));
	}
}
