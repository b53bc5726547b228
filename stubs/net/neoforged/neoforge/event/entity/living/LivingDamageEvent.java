// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public abstract class LivingDamageEvent extends Event {
    public static class Post extends LivingDamageEvent {
        final LivingEntity entity;
        final DamageSource source;

        /**
         * Holds no damage amounts, unlike NeoForge's Post.
         */
        public Post(LivingEntity entity, DamageSource source) {
            this.entity = entity;
            this.source = source;
        }

        public LivingEntity getEntity() { return entity; }
        public DamageSource getSource() { return source; }
    }
}
