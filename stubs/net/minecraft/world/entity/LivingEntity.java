// Minecraft stand-in: a server-side entity with 20 health.
package net.minecraft.world.entity;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class LivingEntity {
    private float health = 20.0F;

    /**
     * Unlike Minecraft, skips armor and never calls die; health simply drops, floored at zero.
     */
    public boolean hurt(DamageSource source, float amount) {
        health = Math.max(0.0F, health - amount);
        return true;
    }

    public void die(DamageSource source) { }
    public boolean isAlive() { return health > 0.0F; }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = health; }
    public float getMaxHealth() { return 20.0F; }
    public int getId() { return System.identityHashCode(this); }
    public Level level() { return new Level(false); }
    public RegistryAccess registryAccess() { return new RegistryAccess(); }
}
