// Stand-in for Minecraft's NbtIo (yarn: net.minecraft.nbt.NbtIo): a gzip file holding the compound.
package net.minecraft;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class class_2507 {
	/**
	 * Writes Java object serialization inside the gzip stream, not Minecraft's NBT binary format.
	 */
	public static void method_30614(class_2487 nbt, Path file) throws IOException {
		try (ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(Files.newOutputStream(file)))) {
			out.writeObject(nbt);
		}
	}

	public static class_2487 method_30613(Path file, class_2505 tracker) throws IOException {
		try (ObjectInputStream in = new ObjectInputStream(new GZIPInputStream(Files.newInputStream(file)))) {
			return (class_2487) in.readObject();
		} catch (ClassNotFoundException e) {
			throw new IOException(e);
		}
	}
}
