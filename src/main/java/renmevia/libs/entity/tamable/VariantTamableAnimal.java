/*
 * Shared base for tamable animals that carry a body variant, a gender and a behaviour type.
 * Subclasses fill in the abstract hooks, and the methods here read them at the moment they run.
 * registerGoals picks the goals, spawning and breeding roll gender and variant, and the server
 * tick drives sleep, healing, idle sounds and owner teleporting. mobInteract handles feeding,
 * taming and sit orders, and on the client, entity events 8 and 10 are routed to the sound and
 * eating hooks.
 */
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
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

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
    /**
     * Counts server ticks since the last damage that got past the immunity tag. tick counts it up,
     * hurt resets it to 0, and healing can start once it reaches lastHurtTickMax.
     */
    private int lastHurtTick;
    /**
     * Set by finalizeSpawn and null before that. GoBackHomeGoal reads it from this package and
     * refuses to run while it is null.
     */
    Vec3 home;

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

    public abstract boolean enableFloatGoal();

    public abstract boolean enablePanicGoal();

    public abstract boolean enableFollowOwnerGoal();

    public abstract boolean enableAvoidEntityGoal();

    public abstract boolean enableBreedGoal();

    public abstract boolean enableFollowParentGoal();

    public abstract boolean enableGoBackHomeGoal();

    public abstract boolean enableWaterAvoidingRandomStrollGoal();

    public abstract float panicSpeed();

    public abstract boolean avoidEntities(LivingEntity target);

    public abstract boolean hasRandomGender();

    public abstract int isMaleChance();

    public abstract boolean hasRandomVariant();

    public abstract int maxBodyVariant();

    /** A 1 in n roll. */
    public static boolean getRandom(Entity entity, int n) {
        return entity.getRandom().nextInt(n) == 0;
    }

    public static int getRandomNumber(Entity entity, int n) {
        return entity.getRandom().nextInt(n);
    }

    public static void spawnItemAtLocation(Entity entity, ServerLevel level, ItemStack stack) {
        entity.spawnAtLocation(level, stack);
    }

    public boolean animationEnded(ModAnimationState state, float seconds) {
        // Ended when the animation was never started, or when at least seconds × 20 ticks have
        // passed since start. For example, started at tick 100 with 1.5 seconds, it ends at tick
        // 130.
        return !state.isStarted() || tickCount - state.getStartTick() >= seconds * 20;
    }

    /**
     * Runs in the Mob constructor, before any field here is set: each goal reads its hook when it runs.
     */
    @Override
    protected void registerGoals() {
        if (enableFloatGoal()) {
            goalSelector.addGoal(0, new FloatGoal(this));
        }
        if (enablePanicGoal()) {
            // Each tick sets the navigation speed to panicSpeed(), so the hook's current value,
            // not the 1.0 passed here, sets the flight speed.
            goalSelector.addGoal(1, new PanicGoal(this, 1.0D) {
                @Override
                public void tick() {
                    getNavigation().setSpeedModifier(panicSpeed());
                }
            });
        }
        // Added regardless of the hooks, so an owner's sit order works even when every optional
        // goal is off. Lower numbers win when goals compete.
        goalSelector.addGoal(2, new SitWhenOrderedToGoal(this));
        if (enableFollowOwnerGoal()) {
            goalSelector.addGoal(3, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F));
        }
        if (enableAvoidEntityGoal()) {
            // Flees any living entity that the avoidEntities hook accepts within 8 blocks, walking
            // at 1.0 and sprinting at 1.2 when close.
            goalSelector.addGoal(4, new AvoidEntityGoal<>(this, LivingEntity.class, 8.0F, 1.0D, 1.2D, this::avoidEntities));
        }
        if (enableBreedGoal()) {
            goalSelector.addGoal(5, new BreedGoal(this, 1.0D));
        }
        if (enableFollowParentGoal()) {
            goalSelector.addGoal(6, new FollowParentGoal(this, 1.1D));
        }
        if (enableGoBackHomeGoal()) {
            goalSelector.addGoal(7, new GoBackHomeGoal(this));
        }
        if (enableWaterAvoidingRandomStrollGoal()) {
            goalSelector.addGoal(8, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        }
    }

    @Override
    public void finalizeSpawn(ServerLevel level, EntitySpawnReason reason) {
        rollGenderAndVariant();
        home = position();
    }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // The partner is ignored. The child is a fresh entity of this mob's own type, cast on the
        // assumption that the type creates a VariantTamableAnimal, and it gets its own gender and
        // variant roll.
        VariantTamableAnimal child = (VariantTamableAnimal) getType().create(level, EntitySpawnReason.BREEDING);
        child.rollGenderAndVariant();
        return child;
    }

    private void rollGenderAndVariant() {
        if (hasRandomGender()) {
            // Male with chance 1 in isMaleChance, so 2 gives an even split. With the hook off, the
            // field keeps its value, which is false for a new entity.
            male = getRandom(this, isMaleChance());
        }
        if (hasRandomVariant()) {
            bodyVariant = getRandomNumber(this, maxBodyVariant());
        }
    }

    @Override
    public void tick() {
        super.tick();
        // The client only runs its visual hooks. The counters, rolls and owner logic below run on
        // the server alone.
        if (level().isClientSide()) {
            runBehaviorsOnClient(level());
            return;
        }
        lastHurtTick++;
        runBehaviorsOnServer((ServerLevel) level());
        playIdleSound();
        // Each server tick has a 1 in randomSleepIntervals chance to re-evaluate: a diurnal mob at
        // night gets 4 (asleep), and anything else gets 0. With an interval of 200, that averages
        // one check every 10 seconds.
        if (canChangeActivityPattern() && getRandom(this, randomSleepIntervals())) {
            behaviorType = activityPattern() == ActivityPattern.DIURNAL && level().isNight() ? 4 : 0;
        }
        // Heals every autoHealFrequency ticks once the quiet period is reached. With a max of 200
        // and a frequency of 20, heals land 200, 220 and 240 ticks after the last hit. The counter
        // is raised before this check, so right after a hit it reads 1.
        if (lastHurtTick >= lastHurtTickMax() && isHealingWhenResting() && lastHurtTick % autoHealFrequencyWhenRestingInTicks() == 0) {
            heal(autoHealAmountWhenResting());
        }
        // The hook value is compared with the squared distance, so 144 means 12 blocks. A pet
        // ordered to sit stays put.
        if (isTame() && canTeleportToOwner() && !isOrderedToSit() && distanceToSqr(getOwner()) > teleportToOwnerDistance()) {
            teleportTo(getOwner().position().x, getOwner().position().y, getOwner().position().z);
        }
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (source.is(isImmuneToDamageSource())) {
            return false;
        }
        // An immune source returns early without touching the timer. Any other hit restarts the
        // quiet period before super.hurt, even if super.hurt then reports no damage.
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
        // Ids 8 and 10 are taken for sound making and eating, and every other id goes to the
        // vanilla handling.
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

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Food is judged by the subclass's isFood. One item is used per click, and the eat event
        // reaches clients whether or not taming succeeds. SUCCESS is returned even on a failed
        // roll.
        if (!isTame() && isFood(stack)) {
            stack.shrink(1);
            MobFunctions.broadcastEntityEvent(this, (byte) 10);
            // The taming chance is 1 in tameChance per item, so 3 needs three items on average.
            if (getRandom(this, tameChance())) {
                tame(player);
                setOrderedToSit(sitAfterTaming());
            }
            return InteractionResult.SUCCESS;
        }
        // Food in the owner's hand falls through to super.mobInteract, so only a non-food click
        // toggles sitting.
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

    /**
     * Overridable gate on the sleep roll in tick. Returning false leaves behaviorType unchanged.
     */
    public boolean canChangeActivityPattern() {
        return true;
    }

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
