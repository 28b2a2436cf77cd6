// Stand-in for Minecraft's BlockTags (yarn: net.minecraft.registry.tag.BlockTags): each tag as the set of its blocks.
package net.minecraft;

import java.util.Set;

public final class class_3481 {
	public static final Set<class_2248> field_33713 = Set.of(class_2246.field_10431); // AXE_MINEABLE
	public static final Set<class_2248> field_33715 = Set.of(class_2246.field_10542); // PICKAXE_MINEABLE
	public static final Set<class_2248> field_33716 = Set.of(class_2246.field_10219); // SHOVEL_MINEABLE
}
