// Stand-in for Minecraft's PacketCodecs (intermediary class_9135): INTEGER and VAR_INT.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public final class class_9135 {
    public static final class_9139<ByteBuf, Integer> field_49675 = new class_9139<>() {
        public Integer decode(ByteBuf buf) { return buf.readInt(); }
        public void encode(ByteBuf buf, Integer value) { buf.writeInt(value); }
    };

    public static final class_9139<ByteBuf, Integer> field_48550 = new class_9139<>() {
        public Integer decode(ByteBuf buf) {
            int value = 0;
            // No length limit here; Minecraft rejects a VarInt longer than five bytes.
            for (int shift = 0; ; shift += 7) {
                byte b = buf.readByte();
                value |= (b & 0x7F) << shift;
                if ((b & 0x80) == 0) return value;
            }
        }
        public void encode(ByteBuf buf, Integer value) {
            int v = value;
            while ((v & ~0x7F) != 0) {
                buf.writeByte((v & 0x7F) | 0x80);
                v >>>= 7;
            }
            buf.writeByte(v);
        }
    };

    private class_9135() {}
}
