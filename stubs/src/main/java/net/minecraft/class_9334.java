// Stand-in for Minecraft's DataComponentTypes (yarn: net.minecraft.component.DataComponentTypes), only what the mod calls.
package net.minecraft;

public final class class_9334 {
	public static final class_9331<class_9279> field_49628 = new class_9331<>(); // CUSTOM_DATA
	public static final class_9331<class_2561> field_49631 = new class_9331<>(); // CUSTOM_NAME
	public static final class_9331<class_9290> field_49632 = new class_9331<>(); // LORE

	/** A component type: the key of a stack's component. */
	public static final class class_9331<T> {
	}
}
