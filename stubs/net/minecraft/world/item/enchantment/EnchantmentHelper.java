// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
    /**
     * Minecraft's version accepts any Holder, not only Reference.
     */
    public static int getItemEnchantmentLevel(Holder.Reference<Enchantment> enchantment, ItemStack stack) {
        return stack.enchantments().getOrDefault(enchantment.key().location(), 0);
    }
}
