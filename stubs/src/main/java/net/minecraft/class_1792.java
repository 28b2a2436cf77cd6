// Stand-in for Minecraft's Item and Item.Settings (yarn: net.minecraft.item.Item), only what the mod calls.
package net.minecraft;

import java.util.Set;

public class class_1792 {
	public final class_5321<class_1792> key;
	private final class_1793 settings;

	public class_1792(class_1793 settings) {
		this.settings = settings;
		this.key = settings.key;
	}

	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1269.field_5811;
	}

	/** The tool's speed on the blocks it is made for, else 1. */
	public float method_58404(class_1799 stack, class_2680 state) {
		return method_58405(stack, state) ? settings.tool.speed() : 1.0f;
	}

	public boolean method_58405(class_1799 stack, class_2680 state) {
		return settings.tool != null && state.method_26164(settings.effective);
	}

	@Override
	public String toString() {
		return key.method_29177().toString();
	}

	public static class class_1793 {
		class_5321<class_1792> key;
		int maxCount = 64;
		int maxDamage;
		class_9886 tool;
		Set<class_2248> effective;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}

		/**
		 * The attack damage, attack speed and blocking arguments are ignored here, while Minecraft
		 * applies them to the item's components.
		 */
		public class_1793 method_66331(class_9886 material, Set<class_2248> effective, float attackDamage, float attackSpeed, float disableBlockingSeconds) {
			this.tool = material;
			this.effective = effective;
			return this;
		}
	}
}
