/*
 * Kills a living target outright when a player hits it with a weapon carrying the executioner
 * enchantment and its health after the damage is at or below ten percent of its maximum. A
 * server-side handler for the post-damage event checks the target, the attacker and the weapon. It
 * reads the enchantment level through the registry, then deals a huge follow-up hit with the same
 * damage source. A shared set of entity ids stops the handler from reacting to that follow-up hit.
 * If the hit leaves the target alive, its health is set to zero and death is triggered directly.
 */
package com.eldevex.executionerenchantment;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@Mod("executionerenchantment")
public final class ExecutionerEnchantmentMod {
    public static final String MOD_ID = "executionerenchantment";
    public static final ResourceLocation EXECUTIONER_ID = ResourceLocation.fromNamespaceAndPath(MOD_ID, "executioner");

    private static final ResourceKey<Enchantment> EXECUTIONER_KEY =
            ResourceKey.create(Registries.ENCHANTMENT, EXECUTIONER_ID);

    /**
     * Example: a target with 20 max health is executed at 2 health or less.
     */
    private static final float EXECUTION_THRESHOLD = 0.10F;

    @EventBusSubscriber(modid = MOD_ID)
    public static final class CommonEvents {
        // Ids of entities currently being executed, so the lethal hit does not re-trigger this handler
        private static final Set<Integer> EXECUTING = new HashSet<>();

        @SubscribeEvent
        public static void onLivingDamagePost(LivingDamageEvent.Post event) {
            LivingEntity target = event.getEntity();
            if (target.level().isClientSide() || !target.isAlive() || target.getMaxHealth() <= 0.0F) {
                return;
            }
            // The follow-up hurt call below raises this event again for the same target, and this
            // check stops that from recursing.
            if (EXECUTING.contains(target.getId())) {
                return;
            }
            // Self-inflicted damage never triggers an execution.
            if (!(event.getSource().getEntity() instanceof Player player) || event.getSource().getEntity() == target) {
                return;
            }

            ItemStack weapon = event.getSource().getWeaponItem();
            if (weapon == null || weapon.isEmpty() || getExecutionerLevel(player, weapon) <= 0) {
                return;
            }

            if (target.getHealth() > target.getMaxHealth() * EXECUTION_THRESHOLD) {
                return;
            }

            EXECUTING.add(target.getId());
            try {
                // The damage is 1000 times max health, so a 20-health target takes 20000.
                if (target.hurt(event.getSource(), target.getMaxHealth() * 1000.0F) && !target.isAlive()) {
                    return;
                }
                // The overkill hit was blocked or not fatal; force the kill
                if (target.isAlive()) {
                    target.setHealth(0.0F);
                    target.die(event.getSource());
                }
            } finally {
                // Runs even if hurt or die throws, so later hits on this entity are still handled.
                EXECUTING.remove(target.getId());
            }
        }

        private static int getExecutionerLevel(Player player, ItemStack weapon) {
            Optional<Holder.Reference<Enchantment>> enchantment = player.registryAccess()
                    .registryOrThrow(Registries.ENCHANTMENT)
                    .getHolder(EXECUTIONER_KEY);
            // Yields 0 when the enchantment is not registered, so the handler then does nothing.
            return enchantment.map(holder -> EnchantmentHelper.getItemEnchantmentLevel(holder, weapon)).orElse(0);
        }
    }
}
