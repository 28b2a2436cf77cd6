// Stand-in for Minecraft's NbtList (yarn: net.minecraft.nbt.NbtList), only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Optional;

public final class class_2499 extends ArrayList<class_2520> implements class_2520 {
	public Optional<class_2487> method_10602(int index) {
		return get(index) instanceof class_2487 compound ? Optional.of(compound) : Optional.empty();
	}
}
