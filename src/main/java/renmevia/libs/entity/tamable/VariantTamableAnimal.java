package renmevia.libs.entity.tamable;

import renmevia.libs.enums.ActivityPattern;
import renmevia.libs.helper.MobFunctions;
import renmevia.libs.helper.ModAnimationState;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A tamable animal with a body variant, a gender and a behaviour type (4 asleep, 0 awake). The game's data sync would carry
 * those three to the client; their setters stand for it.
 */
public abstract class VariantTamableAnimal extends TamableAnimal {
    public int lastIdleSoundTick;
    public float movingSpeed = 1.0F;
    private int behaviorType;
    private int bodyVariant;
    private boolean male;
    private int lastHurtTick;

    protected VariantTamableAnimal(EntityType<? extends VariantTamableAnimal> type, Level level) {
        super(type, level);
    }

    public abstract void runBehaviorsOnServer(ServerLevel level);

    public abstract void runBehaviorsOnClient(Level level);

    public abstract void playIdleSound();

    public abstract void runWhenMakingSoundOnClient();

    public abstract void runWhenEatingOnClient();

    public abstract float getAnimalSoundVolume();

    public abstract int tameChance();

    public abstract boolean sitAfterTaming();

    public abstract boolean canSendChatMessage();

    public abstract ActivityPattern activityPattern();

    public abstract int randomSleepIntervals();

    public abstract int lastHurtTickMax();

    public abstract boolean isHealingWhenResting();

    public abstract float autoHealAmountWhenResting();

    public abstract int autoHealFrequencyWhenRestingInTicks();

    public abstract boolean canTeleportToOwner();

    public abstract int teleportToOwnerDistance();

    public abstract TagKey<DamageType> isImmuneToDamageSource();

    public abstract SoundEvent hurtSound();

    public abstract boolean isPersistent();

    /** A 1 in n roll. */
    public static boolean getRandom(Entity entity, int n) {
        return entity.getRandom().nextInt(n) == 0;
    }

    /** 0 to n-1. */
    public static int getRandomNumber(Entity entity, int n) {
        return entity.getRandom().nextInt(n);
    }

    public static void spawnItemAtLocation(Entity entity, ServerLevel level, ItemStack stack) {
        entity.spawnAtLocation(level, stack);
    }

    public boolean animationEnded(ModAnimationState state, float seconds) {
        return !state.isStarted() || tickCount - state.getStartTick() >= seconds * 20;
    }

    @Override
    public void tick() {
        super.tick();
        if (level().isClientSide()) {
            runBehaviorsOnClient(level());
            return;
        }
        lastHurtTick++;
        runBehaviorsOnServer((ServerLevel) level());
        playIdleSound();
        if (canChangeActivityPattern() && getRandom(this, randomSleepIntervals())) {
            behaviorType = activityPattern() == ActivityPattern.DIURNAL && level().isNight() ? 4 : 0;
        }
        if (lastHurtTick >= lastHurtTickMax() && isHealingWhenResting() && lastHurtTick % autoHealFrequencyWhenRestingInTicks() == 0) {
            heal(autoHealAmountWhenResting());
        }
        if (isTame() && canTeleportToOwner() && !isOrderedToSit() && distanceToSqr(getOwner()) > teleportToOwnerDistance()) {
            teleportTo(getOwner().position().x, getOwner().position().y, getOwner().position().z);
        }
    }

    /**
     * Damage of a type in the immunity tag does nothing; any other restarts the rest.
     */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (source.is(isImmuneToDamageSource())) {
            return false;
        }
        lastHurtTick = 0;
        return super.hurt(source, amount);
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return hurtSound();
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return !isPersistent();
    }

    @Override
    public void handleEntityEvent(byte id) {
        if (id == 8) {
            runWhenMakingSoundOnClient();
        }
        else if (id == 10) {
            runWhenEatingOnClient();
        }
        else {
            super.handleEntityEvent(id);
        }
    }

    /**
     * Untamed, food is eaten and may tame it; its owner's hand without food makes it sit or follow.
     */
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!isTame() && isFood(stack)) {
            stack.shrink(1);
            MobFunctions.broadcastEntityEvent(this, (byte) 10);
            if (getRandom(this, tameChance())) {
                tame(player);
                setOrderedToSit(sitAfterTaming());
            }
            return InteractionResult.SUCCESS;
        }
        if (isOwnedBy(player) && !isFood(stack)) {
            setOrderedToSit(!isOrderedToSit());
            if (canSendChatMessage()) {
                player.sendSystemMessage(Component.literal(isOrderedToSit() ? "Sitting" : "Following"));
            }
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    @Override
    public float getSoundVolume() {
        return getAnimalSoundVolume();
    }

    public boolean canChangeActivityPattern() {
        return true;
    }

    /** Ticks since it was last hurt. */
    public int getLastHurtTick() {
        return lastHurtTick;
    }

    public int getBehaviorType() {
        return behaviorType;
    }

    public void setBehaviorType(int behaviorType) {
        this.behaviorType = behaviorType;
    }

    public int getBodyVariant() {
        return bodyVariant;
    }

    public void setBodyVariant(int bodyVariant) {
        this.bodyVariant = bodyVariant;
    }

    public boolean isMale() {
        return male;
    }

    public void setMale(boolean male) {
        this.male = male;
    }
}
