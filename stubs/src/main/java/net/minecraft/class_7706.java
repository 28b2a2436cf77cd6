// Stand-in for Minecraft's ItemGroups (yarn: net.minecraft.item.ItemGroups): the creative tabs' keys the mod uses.
package net.minecraft;

public final class class_7706 {
	public static final class_5321<Object> field_41060 = key("tools");
	public static final class_5321<Object> field_40195 = key("building_blocks");

	private static class_5321<Object> key(String path) {
		return new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", path));
	}
}
