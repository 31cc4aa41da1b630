// Stand-in for Minecraft's FriendlyByteBuf: a netty ByteBuf with the game's own value formats.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf buf;

    public FriendlyByteBuf(ByteBuf buf) { this.buf = buf; }
    public FriendlyByteBuf() { this(Unpooled.buffer()); }

    public int readInt() { return buf.readInt(); }
    public FriendlyByteBuf writeInt(int value) { buf.writeInt(value); return this; }
    public byte readByte() { return buf.readByte(); }
    public FriendlyByteBuf writeByte(int value) { buf.writeByte(value); return this; }
    public int readableBytes() { return buf.readableBytes(); }

    public FriendlyByteBuf writeUtf(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        // The length is a four-byte int here, while Minecraft writes a VarInt length.
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
        return this;
    }

    public String readUtf() {
        byte[] bytes = new byte[buf.readInt()];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public FriendlyByteBuf m_130079_(CompoundTag tag) { tag.write(buf); return this; }
    public CompoundTag m_130260_() { return CompoundTag.read(buf); }

    /** Writes the item's registry id and the count; an empty stack is a lone false. */
    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
        buf.writeBoolean(!stack.isEmpty());
        if (!stack.isEmpty()) {
            // Sends the item by name, ignores limitedTag and sends no tag, while Minecraft sends a
            // numeric id and then the stack's tag.
            writeUtf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
            buf.writeByte(stack.getCount());
        }
        return this;
    }

    public ItemStack m_130267_() {
        if (!buf.readBoolean()) return ItemStack.EMPTY;
        Item item = ForgeRegistries.ITEMS.m_7745_(new ResourceLocation(readUtf()));
        return new ItemStack(item, buf.readByte());
    }
}
