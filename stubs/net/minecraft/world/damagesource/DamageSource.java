// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Minecraft's getEntity returns Entity, not LivingEntity.
 */
public record DamageSource(LivingEntity getEntity, ItemStack getWeaponItem) {
}
