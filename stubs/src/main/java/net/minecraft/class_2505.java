// Stand-in for Minecraft's NbtSizeTracker (yarn: net.minecraft.nbt.NbtSizeTracker): the unlimited one.
package net.minecraft;

public final class class_2505 {
	public static class_2505 method_53898() {
		return new class_2505();
	}
}
