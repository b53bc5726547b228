// Minecraft stand-in: every registry it gives holds every key.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<T>> registry) {
        return key -> Optional.of(new Holder.Reference<>(key));
    }
}
