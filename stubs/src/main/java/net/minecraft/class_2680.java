// Stand-in for Minecraft's BlockState (yarn: net.minecraft.block.BlockState): a block's one state, facing north.
package net.minecraft;

import java.util.Set;

public final class class_2680 {
	private final class_2248 block;
	private final class_2350 facing = class_2350.NORTH;

	class_2680(class_2248 block) {
		this.block = block;
	}

	public boolean method_27852(class_2248 block) {
		return this.block == block;
	}

	public boolean method_26215() {
		return block == class_2246.AIR;
	}

	public class_2248 method_26204() {
		return block;
	}

	public boolean method_26164(Set<class_2248> tag) {
		return tag.contains(block);
	}

	/** The state's only property is its facing. */
	@SuppressWarnings("unchecked")
	public <T> T method_11654(class_2769<T> property) {
		return (T) facing;
	}

	/** A block state property. */
	public static final class class_2769<T> {
	}
}
