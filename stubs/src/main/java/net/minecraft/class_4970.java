// Stand-in for Minecraft's AbstractBlock (yarn: net.minecraft.block.AbstractBlock) and its Settings, only what the mod calls.
package net.minecraft;

/**
 * Unlike Minecraft's Settings, method_9632 leaves blast resistance unset and method_9630 copies
 * only hardness, sounds and dropsNothing.
 */
public abstract class class_4970 {
	protected final class_2251 settings;

	protected class_4970(class_2251 settings) {
		this.settings = settings;
	}

	public static class class_2251 {
		class_5321<class_2248> key;
		float hardness;
		class_2498 sounds;
		boolean dropsNothing;

		public static class_2251 method_9630(class_4970 block) {
			class_2251 copy = new class_2251();
			copy.hardness = block.settings.hardness;
			copy.sounds = block.settings.sounds;
			copy.dropsNothing = block.settings.dropsNothing;
			return copy;
		}

		public class_2251 method_63500(class_5321<class_2248> key) {
			this.key = key;
			return this;
		}

		public class_2251 method_9632(float strength) {
			hardness = strength;
			return this;
		}

		public class_2251 method_9626(class_2498 sounds) {
			this.sounds = sounds;
			return this;
		}

		public class_2251 method_42327() {
			dropsNothing = true;
			return this;
		}
	}
}
