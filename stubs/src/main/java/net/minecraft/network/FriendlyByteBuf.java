// Stand-in for Minecraft's FriendlyByteBuf (not the real class): bytes written by the server and
// read back in order by the client.
package net.minecraft.network;

import java.nio.ByteBuffer;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final ByteBuffer bytes = ByteBuffer.allocate(256);
    private int readIndex;

    public void writeBlockPos(BlockPos pos) {
        bytes.putLong(pos.m_121878_());
    }

    public BlockPos m_130135_() {
        long packed = bytes.getLong(readIndex);
        readIndex += Long.BYTES;
        return BlockPos.m_122022_(packed);
    }
}
