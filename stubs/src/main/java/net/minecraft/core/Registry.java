// Stand-in for Minecraft's Registry: entries kept by id in the order they were registered.
package net.minecraft.core;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public class Registry<T> {
    public static final ResourceKey<Registry<StructureProcessorList>> f_122883_ = ResourceKey.createRegistryKey(new ResourceLocation("worldgen/processor_list"));
    public static final ResourceKey<Registry<StructureTemplatePool>> f_122884_ = ResourceKey.createRegistryKey(new ResourceLocation("worldgen/template_pool"));

    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new LinkedHashMap<>();

    public <V extends T> V register(ResourceLocation id, V value) {
        if (entries.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
        entries.put(id, value);
        keys.put(value, id);
        return value;
    }

    public T m_7745_(ResourceLocation id) { return entries.get(id); }

    public Holder<T> m_206081_(ResourceKey<T> key) {
        T value = entries.get(key.location());
        // A missing key throws NoSuchElementException here, where Minecraft throws
        // IllegalStateException.
        if (value == null) throw new NoSuchElementException("Missing key " + key.location());
        return new Holder<>(key.location(), value);
    }

    public ResourceLocation getKey(T value) { return keys.get(value); }
    public Collection<T> getValues() { return entries.values(); }
    public Collection<ResourceLocation> getKeys() { return entries.keySet(); }
}
