// Stand-in for Minecraft's DoubleTag: one double value.
package net.minecraft.nbt;

import io.netty.buffer.ByteBuf;

public record DoubleTag(double value) implements Tag {
    public static final byte ID = 6;
    @Override public byte getId() { return ID; }
    @Override public void write(ByteBuf out) { out.writeDouble(value); }
}
