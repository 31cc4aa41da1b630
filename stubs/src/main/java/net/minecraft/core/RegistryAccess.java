// Stand-in for Minecraft's RegistryAccess: the server's data registries, looked up by registry key.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

    public <E> Registry<E> add(ResourceKey<Registry<E>> key, Registry<E> registry) {
        registries.put(key, registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<E>> key) {
        return Optional.ofNullable((Registry<E>) registries.get(key));
    }
}
