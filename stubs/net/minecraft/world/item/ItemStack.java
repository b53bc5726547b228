// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public record ItemStack(Map<ResourceLocation, Integer> enchantments) {
    public static final ItemStack EMPTY = new ItemStack(Map.of());

    /**
     * Only EMPTY; Minecraft checks count too.
     */
    public boolean isEmpty() { return this == EMPTY; }
}
