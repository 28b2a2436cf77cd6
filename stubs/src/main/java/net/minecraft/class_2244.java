// Stand-in for Minecraft's BedBlock (yarn: net.minecraft.block.BedBlock), only what the mod calls.
package net.minecraft;

import java.util.Optional;

public class class_2244 extends class_2248 {
	public static final class_2680.class_2769<class_2350> field_11177 = new class_2680.class_2769<>();

	public class_2244(class_4970.class_2251 settings) {
		super(settings);
	}

	/** The spot on top of the bed when the block above it is air. */
	public static Optional<class_243> method_9484(class_1299 type, class_1937 world, class_2338 pos, class_2350 facing, float yaw) {
		if (!world.method_8320(pos.method_10084()).method_26215()) {
			return Optional.empty();
		}
		return Optional.of(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5625, pos.method_10260() + 0.5));
	}
}
