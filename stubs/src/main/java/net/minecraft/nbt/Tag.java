// Stand-in for Minecraft's NBT Tag: a value that can be written as bytes.
package net.minecraft.nbt;

import io.netty.buffer.ByteBuf;

public interface Tag {
    byte getId();
    void write(ByteBuf out);
}
