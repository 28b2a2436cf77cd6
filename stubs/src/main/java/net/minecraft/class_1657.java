// Stand-in for Minecraft's PlayerEntity (yarn: net.minecraft.entity.player.PlayerEntity), only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_1657 extends class_1297 {
	public final String name;
	public final List<String> messages = new ArrayList<>();
	public final class_1703 field_7498 = new class_1703();
	public final class_1703 field_7512 = field_7498;
	private final class_1661 inventory = new class_1661();

	public class_1657(class_3218 world, String name) {
		super(world);
		this.name = name;
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public void method_7353(class_2561 text, boolean overlay) {
		messages.add((overlay ? "[action bar] " : "[chat] ") + text.getString());
	}

	public class_1799 method_5998(class_1268 hand) {
		return inventory.method_5438(inventory.selected);
	}

	/** PlayerInventory: 41 slots, the selected one in hand. */
	public static final class class_1661 {
		private final class_1799[] stacks = new class_1799[41];
		public int selected;

		class_1661() {
			method_5448();
		}

		public int method_5439() {
			return stacks.length;
		}

		public class_1799 method_5438(int slot) {
			return stacks[slot];
		}

		public void method_5447(int slot, class_1799 stack) {
			stacks[slot] = stack;
		}

		public void method_5448() {
			Arrays.fill(stacks, class_1799.field_8037);
		}

		public boolean method_7394(class_1799 stack) {
			for (int i = 0; i < stacks.length; i++) {
				if (stacks[i].method_7960()) {
					stacks[i] = stack;
					return true;
				}
			}
			return false;
		}

		// Only syncs a separate client; the stand-in's client shares these objects.
		public void method_5431() {
		}
	}

	/** ScreenHandler: its work only syncs a separate client, which the stand-in's client shares. */
	public static final class class_1703 {
		public void method_34252() {
		}

		public void method_7623() {
		}
	}
}
