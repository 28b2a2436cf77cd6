// Stand-in for Minecraft's Random (yarn: net.minecraft.util.math.random.Random), only what the mod calls.
package net.minecraft;

import java.util.Random;

public class class_5819 extends Random {
	public class_5819(long seed) {
		super(seed);
	}

	public int method_43048(int bound) {
		return nextInt(bound);
	}

	public boolean method_43056() {
		return nextBoolean();
	}

	public double method_43058() {
		return nextDouble();
	}
}
