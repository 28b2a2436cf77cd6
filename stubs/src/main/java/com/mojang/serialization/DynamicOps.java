// Stand-in for DataFixerUpper's DynamicOps: the format a codec works in (the stand-in's codecs know NBT alone).
package com.mojang.serialization;

public interface DynamicOps<T> {
}
