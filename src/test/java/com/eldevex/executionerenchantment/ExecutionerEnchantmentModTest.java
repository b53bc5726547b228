// Plays NeoForge's part: loads the mod and posts each hit's damage event.
package com.eldevex.executionerenchantment;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import org.junit.Test;

public class ExecutionerEnchantmentModTest {
    /**
     * One bus, built once and shared by every hit.
     */
    private static final IEventBus GAME_BUS = BusBuilder.builder().build();

    static {
        new ExecutionerEnchantmentMod();
        // Registers CommonEvents' static listeners, so they receive each posted event.
        GAME_BUS.register(ExecutionerEnchantmentMod.CommonEvents.class);
    }

    /**
     * Each call uses a fresh mob at 20 health, so hits never add up; damage is applied before Post
     * is posted.
     */
    static float hit(float damage) {
        LivingEntity mob = new LivingEntity();
        DamageSource source = new DamageSource(new Player(),
                new ItemStack(Map.of(ExecutionerEnchantmentMod.EXECUTIONER_ID, 1)));
        mob.hurt(source, damage);
        GAME_BUS.post(new LivingDamageEvent.Post(mob, source));
        return mob.getHealth();
    }

    @Test
    public void executesAtTenPercentHealth() {
        // 17 leaves 3 of 20 health and the mob lives; 18 leaves 2, exactly 10%, and is cut to 0.
        assertEquals(3.0F, hit(17), 0.0F);
        assertEquals(0.0F, hit(18), 0.0F);
        // Null weapon: passes only if handling it does not throw.
        GAME_BUS.post(new LivingDamageEvent.Post(new LivingEntity(), new DamageSource(new Player(), null)));
    }

    public static void main(String[] args) {
        // Non-numeric arguments throw NumberFormatException.
        for (String damage : args) {
            System.out.println("hit for " + damage + ": health " + hit(Float.parseFloat(damage)));
        }
    }
}
