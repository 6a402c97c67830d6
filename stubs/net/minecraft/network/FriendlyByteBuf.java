// Stand-in for Minecraft (host), see README.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream written = new ByteArrayOutputStream();
	private byte[] bytes;
	private int read;

	public FriendlyByteBuf writeBoolean(boolean value) {
		written.write(value ? 1 : 0);
		return this;
	}

	public boolean readBoolean() {
		// The first read freezes the written bytes, so later writes are never read, unlike
		// Minecraft's buffer.
		if (bytes == null)
			bytes = written.toByteArray();
		return bytes[read++] != 0;
	}
}
