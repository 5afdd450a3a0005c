// Stand-in for LivingEntity, not the real one.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public final WalkAnimationState walkAnimation = new WalkAnimationState();
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = getMaxHealth();
    }

    public double getAttributeValue(String attribute) { return getType().attributes.getValue(attribute); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public float getHealth() { return health; }
    public void heal(float amount) { health = Math.min(health + amount, getMaxHealth()); }
    public boolean isAlive() { return health > 0; }
    public boolean isBaby() { return false; }
    public float getSoundVolume() { return 1.0F; }
    public float getVoicePitch() { return 1.0F; }
    protected SoundEvent getHurtSound(DamageSource source) { return null; }

    public boolean hurt(DamageSource source, float amount) {
        // Always succeeds and can push health below zero; the game clamps health and checks
        // invulnerability.
        health -= amount;
        playSound(getHurtSound(source), getSoundVolume(), getVoicePitch());
        return true;
    }
}
