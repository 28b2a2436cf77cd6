// Stand-in for Minecraft's WorldProperties (yarn: net.minecraft.world.WorldProperties): its SpawnPoint.
package net.minecraft;

/**
 * Holds a spawn point record of dimension key, block position, yaw and pitch, stored as given.
 */
public interface class_5217 {
	record class_12064(class_5321<class_1937> dimension, class_2338 pos, float comp_4916, float comp_4917) {
		public static class_12064 method_74895(class_5321<class_1937> dimension, class_2338 pos, float yaw, float pitch) {
			return new class_12064(dimension, pos, yaw, pitch);
		}

		public class_5321<class_1937> method_74894() {
			return dimension;
		}

		public class_2338 method_74897() {
			return pos;
		}
	}
}
