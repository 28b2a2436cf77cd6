// Stand-in for Minecraft's NbtElement (yarn: net.minecraft.nbt.NbtElement).
package net.minecraft;

import java.io.Serializable;

public interface class_2520 extends Serializable {
}
