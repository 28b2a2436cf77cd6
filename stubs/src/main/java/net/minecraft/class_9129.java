// Stand-in for Minecraft's RegistryByteBuf (yarn: net.minecraft.network.RegistryByteBuf): written bytes, read back in order.
package net.minecraft;

import java.io.ByteArrayOutputStream;

public final class class_9129 {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private byte[] in;
	private int read;

	public void writeVarInt(int value) {
		while ((value & ~0x7F) != 0) {
			out.write(value & 0x7F | 0x80);
			value >>>= 7;
		}
		out.write(value);
	}

	public int readVarInt() {
		// First read snapshots the bytes; later writes stay unread, unlike Netty's ByteBuf.
		if (in == null) in = out.toByteArray();
		int value = 0;
		for (int shift = 0; ; shift += 7) {
			byte b = in[read++];
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) return value;
		}
	}
}
