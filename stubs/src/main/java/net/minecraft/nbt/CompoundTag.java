// Stand-in for Minecraft's CompoundTag: named tags, written and read as bytes.
package net.minecraft.nbt;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;

public class CompoundTag implements Tag {
    public static final byte ID = 10;
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public void put(String key, Tag tag) { tags.put(key, tag); }
    public Tag get(String key) { return tags.get(key); }
    public boolean contains(String key) { return tags.containsKey(key); }
    public void m_128347_(String key, double value) { tags.put(key, new DoubleTag(value)); }
    public double m_128459_(String key) { return tags.get(key) instanceof DoubleTag d ? d.value() : 0.0D; }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    @Override public byte getId() { return ID; }

    @Override
    public void write(ByteBuf out) {
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            out.writeByte(e.getValue().getId());
            // Names go out as standard UTF-8, not the modified UTF-8 that Minecraft writes, so a
            // NUL or a character beyond the BMP encodes differently.
            byte[] name = e.getKey().getBytes(StandardCharsets.UTF_8);
            out.writeShort(name.length);
            out.writeBytes(name);
            e.getValue().write(out);
        }
        out.writeByte(0);
    }

    public static CompoundTag read(ByteBuf in) {
        CompoundTag tag = new CompoundTag();
        for (byte id = in.readByte(); id != 0; id = in.readByte()) {
            byte[] name = new byte[in.readShort()];
            in.readBytes(name);
            Tag value = switch (id) {
                case DoubleTag.ID -> new DoubleTag(in.readDouble());
                case ID -> read(in);
                default -> throw new IllegalArgumentException("Unknown tag type " + id);
            };
            tag.put(new String(name, StandardCharsets.UTF_8), value);
        }
        return tag;
    }
}
