/*
 * A tamable animal with body variants that tunes its base class through many small override hooks,
 * such as which goals run, resting heals, gender, sounds and activity pattern, and that adds its
 * own per-tick behavior on each side. On the server, runBehaviorsOnServer counts down timers,
 * raises an alarm when a nearby mob targets the owner, and starts a digging episode that may drop
 * a tagged item. playIdleSound picks between two idle sounds. The server tells clients about these
 * through entity event bytes, and handleEntityEvent on the client sets its own diggingTick and
 * yahooTick and starts the matching animations. runBehaviorsOnClient then moves the pose between
 * standing, all fours and sleeping, and rolls random idle animations.
 */
package renmevia.animalgarden.prairiedog.mob;

import renmevia.animalgarden.prairiedog.config.ModConfigs;
import renmevia.animalgarden.prairiedog.setup.Registrations;
import renmevia.libs.animations.Mth;
import renmevia.libs.entity.tamable.VariantTamableAnimal;
import renmevia.libs.enums.ActivityPattern;
import renmevia.libs.helper.MobFunctions;
import renmevia.libs.helper.ModAnimationState;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathType;

public class ModMob extends VariantTamableAnimal {
    /**
     * Each animation state is started with the current tickCount. Before starting one again, the
     * client code checks animationEnded with a duration argument, so a state is only restarted
     * once it is over.
     */
    public ModAnimationState wink = new ModAnimationState();
    public ModAnimationState lookDown = new ModAnimationState();
    public ModAnimationState lookUp = new ModAnimationState();
    public ModAnimationState lookLeft = new ModAnimationState();
    public ModAnimationState lookRight = new ModAnimationState();
    public ModAnimationState rightEar = new ModAnimationState();
    public ModAnimationState rightEar2 = new ModAnimationState();
    public ModAnimationState leftEar = new ModAnimationState();
    public ModAnimationState leftEar2 = new ModAnimationState();
    public ModAnimationState tail = new ModAnimationState();
    public ModAnimationState breathing = new ModAnimationState();
    public ModAnimationState sniffing = new ModAnimationState();
    public ModAnimationState eat = new ModAnimationState();
    public ModAnimationState eatWhileStanding = new ModAnimationState();
    public ModAnimationState standUp = new ModAnimationState();
    public ModAnimationState standing = new ModAnimationState();
    public ModAnimationState fromStandingToAllFour = new ModAnimationState();
    public ModAnimationState bite = new ModAnimationState();
    public ModAnimationState makeSoundFast = new ModAnimationState();
    public ModAnimationState makeSoundSlow = new ModAnimationState();
    public ModAnimationState makeSoundMultiple = new ModAnimationState();
    public ModAnimationState digging = new ModAnimationState();
    public ModAnimationState headLookMoreLeft = new ModAnimationState();
    public ModAnimationState headLookMoreRight = new ModAnimationState();
    public ModAnimationState headLookMoreUp = new ModAnimationState();
    public ModAnimationState headLookMoreDown = new ModAnimationState();
    public ModAnimationState headLookUpFast = new ModAnimationState();
    public ModAnimationState headTiltLeft = new ModAnimationState();
    public ModAnimationState headTiltRight = new ModAnimationState();
    public ModAnimationState fromAllFourToSleeping = new ModAnimationState();
    public ModAnimationState sleepingLoop = new ModAnimationState();
    public ModAnimationState fromSleepingToAllFour = new ModAnimationState();
    /**
     * Alarm cooldown, set to 100 when the danger sound fires and counted down once per server
     * tick. While it is nonzero, no new alarm scan runs and canPlayIdleSound returns false.
     */
    public int screamingTick;
    /**
     * Set to 40 after the yahoo sound, both on the server and in the client event handlers. While
     * it is above zero, canPlayIdleSound returns false.
     */
    public int yahooTick;
    /**
     * Remaining digging ticks, set to 40 when a dig starts. The server and the client each count
     * down their own copy: the server sets it in runBehaviorsOnServer, and the client sets it on
     * event 29.
     */
    public int diggingTick;
    /**
     * Base delay for randomItemTick. A random part bounded by this value is added to it, so the
     * wait between digs is never shorter than maxNextInt as long as that part is non-negative.
     */
    public static int maxNextInt = 6000;
    /**
     * Countdown to the next dig. It only moves while the mob is adult, alive, on the ground and
     * not digging, so time spent in the air or digging does not count.
     */
    public int randomItemTick = getRandomNumber(this, maxNextInt) + maxNextInt;
    static Random rand = new Random();

    public ModMob(EntityType<? extends ModMob> entityType, Level level) {
        super(entityType, level);
        // A negative pathfinding malus makes the pathfinder treat powder snow and lava as
        // impassable.
        this.setPathfindingMalus(PathType.POWDER_SNOW, -1.0F);
        this.setPathfindingMalus(PathType.LAVA, -1.0F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 10.0D) .add(Attributes.MOVEMENT_SPEED, 0.2F)
        .add(Attributes.ARMOR, 0.0D) .add(Attributes.ARMOR_TOUGHNESS, 0.0D)
        .add(Attributes.FOLLOW_RANGE, 8.0D) .add(Attributes.TEMPT_RANGE, 12.0D)
        .add(Attributes.ATTACK_DAMAGE, 2.0D);
    }

    public boolean canSendChatMessage() {
        return ModConfigs.enableBehaviorChatMessages;
    }
    
    public boolean enableFloatGoal() {
        return true;
    }

    public boolean enablePanicGoal() {
        return true;
    }

    public boolean enableAvoidEntityGoal() {
        return true;
    }

    public boolean enableBreedGoal() {
        return true;
    }

    public boolean enableFollowParentGoal() {
        return true;
    }
    
    public boolean enableFollowMaleGoal() {
        return false;
    }

    public boolean enableFollowFemaleGoal() {
        return false;
    }
    
    public boolean enableEatBlockGoal() {
        return false;
    }
    
    public boolean enableWaterAvoidingRandomStrollGoal() {
        return true;
    }
    
    public boolean enableGoBackHomeGoal() {
        return true;
    }
    
    public boolean enableFollowOwnerGoal() {
        return true;
    }

    /**
     * Any entity that is not a ModMob is avoided, but only while this mob is untamed. Once tamed
     * it avoids nothing, and it never avoids its own kind.
     */
    public boolean avoidEntities(LivingEntity target) {
        if (!(target instanceof ModMob) && !isTame()) {
            return true;
        }
        return false;
    }

    public boolean canTeleportToOwner() {
        return true;
    }

    public int lastHurtTickMax() {
        // Converts the configured seconds to ticks at 20 ticks per second, so a setting of 5 gives
        // 100 ticks.
        return ModConfigs.startToRestAfterXSec * 20;
    }

    public boolean isHealingWhenResting() {
        return true;
    }
    
    public float autoHealAmountWhenResting() {
        return 1.0F;
    }

    public int autoHealFrequencyWhenRestingInTicks() {
        return 100;
    }

    public boolean hasRandomGender() {
        return true;
    }

    public int isMaleChance() {
        return 2;
    }

    public boolean isPersistent() {
        return ModConfigs.isAlwaysPersistent;
    }

    public float getAnimalSoundVolume() {
        return ModConfigs.soundVolume;
    }

    public void runWhenBreeding(Animal pAnimal, Animal parent1, AgeableMob parent2) {
    }

    public boolean canSpawnAnywhere() { 
        return false;
    }

    public boolean canBeDamagedFromFalling() { 
        return true;
    }

    //a client behavior that is used when eating
    public void runWhenEatingOnClient() {
        // A new eating animation only starts when both eating variants have finished. The standing
        // variant is chosen whenever any standing-related pose is active, so the animation matches
        // the current posture.
        if (animationEnded(eat, 3.0F) && animationEnded(eatWhileStanding, 3.0F)) {
            if (!standing.isStarted() && !standUp.isStarted() && !fromStandingToAllFour.isStarted()) {
                eat.start(tickCount);
            }
            else {
                eatWhileStanding.start(tickCount);
            }
        }
    }

    //a server behavior that is used when eating
    public void runWhenEatingOnServer() {
    }

    public int maxBodyVariant() { 
        return 6;
    }

    public boolean hasRandomVariant() { 
        return true;
    }

    public void runWhenBreedingTamedMob(Animal pAnimal, Animal parent1, AgeableMob parent2) {    
    }

    public boolean sitAfterTaming() {
        return true;
    }

    public SoundEvent hurtSound() {
        return Registrations.IDLE.get();
    }

    public SoundEvent idleSound(int number) {
        // Number 0 gives the plain idle sound, and any other number gives the yahoo sound.
        // playIdleSound passes 0 or 1.
        if (number == 0) {
            return Registrations.IDLE.get();
        }
        else return Registrations.YAHOO.get();
    }

    public boolean isFood(ItemStack pStack) {
        return MobFunctions.isFood(pStack, this);
    }

    public int randomSleepIntervals() {
        return ModConfigs.randomSleepInterval;
    }

    public boolean needsGenderToBreed() {
        return false;
    }

    public void runBehaviorsOnServer(ServerLevel level) {
        
        if (screamingTick > 0) {
            screamingTick--;
        }
        
        // The scan runs once per second (every 20 ticks), only when an owner exists within a
        // squared distance of 1000 (about 31.6 blocks) and no alarm cooldown is running.
        if (tickCount % 20 == 0 && getOwner() != null && screamingTick == 0 && this.distanceToSqr(getOwner()) < 1000) {
            // Collects mobs in the bounding box widened by 12 horizontally and 8 vertically.
            List<? extends Mob> list = MobFunctions.getEntitiesOfClass(this, Mob.class, getBoundingBox().inflate(12.0D, 8.0D, 12.0D));

            // The cooldown is only checked before the scan. If several listed mobs target the
            // owner, the cooldown reset, event 43 and the danger sound happen once for each of
            // them in the same pass.
            list.forEach((entity) -> {
                if (entity.getTarget() != null) {
                    if (entity.getTarget() == getOwner()) {
                        screamingTick = 100;
                        MobFunctions.broadcastEntityEvent(this, (byte) 43);
                        playSound(Registrations.DANGER.get(), this.getSoundVolume(), this.getVoicePitch());
                    }
                }
            });
        }

        if (yahooTick > 0) {
            yahooTick--;
        }

        if (diggingTick > 0) {
            diggingTick--;
            // Horizontal motion is zeroed while vertical motion is kept, so the mob stays in place
            // but can still fall. The walk animation speed is also zeroed.
            setDeltaMovement(0.0D,  getDeltaMovement().y, 0.0D);
            walkAnimation.setSpeed(0.0F);
            // The countdown runs before this check, so a 40-tick dig plays the dirt sound at 35,
            // 30, 25, 20, 15, 10, 5 and 0, which is eight times.
            if (diggingTick % 5 == 0) {
                playSound(SoundEvents.ROOTED_DIRT_PLACE, this.getSoundVolume(), this.getVoicePitch());
            }
            // The drop is only considered on the tick the dig finishes, and only if a getRandom
            // roll with bound 2 succeeds.
            if (diggingTick == 0 && getRandom(this, 2)) {

                // The items come from the RANDOM_ITEM tag. If the tag is missing or empty,
                // getTagOrEmpty gives an empty list and nothing drops.
                List<Holder<Item>> items = ImmutableList.copyOf(BuiltInRegistries.ITEM.getTagOrEmpty(Registrations.RANDOM_ITEM));
                if (items != null && items.size() > 0) {

                    // The index comes from getRandomNumber bounded by the list size.
                    ItemStack randomItem = new ItemStack(items.get(getRandomNumber(this, items.size())));
                    if (randomItem != null) {
                        spawnItemAtLocation(this, level, randomItem);
                        playSound(SoundEvents.ITEM_PICKUP, this.getSoundVolume(), this.getVoicePitch());
                    }
                }
            }
        }

        if (!isBaby() && isAlive() && diggingTick == 0 && onGround()) {
            // The pre-decrement makes the dig start on the tick the counter reaches zero.
            if (--randomItemTick <= 0) {
                // Stopping navigation and rolling a new wait happen together here. Event 29 then
                // lets each client start its own 40-tick digging countdown and the digging
                // animation.
                diggingTick = 40;
                navigation.stop();
                randomItemTick = getRandomNumber(this, maxNextInt) + maxNextInt;
                MobFunctions.broadcastEntityEvent(this, (byte) 29);            
            }
        }
    }


    public void playIdleSound() {
        if (idleSound(0) != null) {
            // lastIdleSoundTick is a cooldown kept by the base class. It is decremented here once
            // per call, before the sound roll.
            if (lastIdleSoundTick > 0) {
                lastIdleSoundTick--;
            }
            // A sound needs three things at once: the playIdleSoundChance roll succeeds, the
            // cooldown has expired, and canPlayIdleSound allows it.
            if (getRandom(this, playIdleSoundChance()) && lastIdleSoundTick <= 0 && canPlayIdleSound()) {
                if (getRandom(this, 2)) {
                    playSound(idleSound(0), this.getSoundVolume(), this.getVoicePitch());
                    // Event 8 is passed on to the base class by handleEntityEvent.
                    MobFunctions.broadcastEntityEvent(this, (byte) 8);
                }
                else {
                    playSound(idleSound(1), this.getSoundVolume(), this.getVoicePitch());
                    // Event 30 makes clients run the yahoo animation. Setting yahooTick here also
                    // blocks further idle sounds on the server for 40 ticks.
                    MobFunctions.broadcastEntityEvent(this, (byte) 30);
                    yahooTick = 40;
                }
                // The interval is in seconds and is multiplied by 20 to get ticks.
                lastIdleSoundTick = 20 * idleSoundInterval();
            }
        }
    }

    public int playIdleSoundChance() {
        return 50;
    }

    public int idleSoundInterval() {
        // The configured minimum is added to a random part bounded by that same minimum. For
        // example, a minimum of 10 gives 10 plus a random amount below 10 if that part is
        // non-negative.
        return getRandomNumber(this, ModConfigs.idleSoundMinInterval) + ModConfigs.idleSoundMinInterval;
    }

    public int teleportToOwnerDistance() {
        return 1000;
    }

    public int tameChance() {
        return 3;
    }

    public void runWhenMakingSoundOnClient() {
        // The animation only starts when all three sound animations have finished, so they never
        // overlap.
        if (animationEnded(makeSoundFast, 0.5F) && animationEnded(makeSoundSlow, 1.0F) && animationEnded(makeSoundMultiple, 1.3F)) {
            makeSoundFast.start(tickCount);
            yahooTick = 40;
        }
    }

    public void runBehaviorsOnClient(Level level) {     
        
        // Mirrors the server's digging countdown, spawning two sprint particles each tick while
        // digging.
        if (diggingTick > 0) {
            diggingTick--;
            for (int i = 0; i < 2; i++) {
                MobFunctions.spawnSprintParticle(this);
            }
        }

        // Behavior type 4 drives the pose toward sleepingLoop. Each tick advances at most one
        // step: standing to fromStandingToAllFour, then fromAllFourToSleeping, then sleepingLoop.
        // Nothing here runs while digging.
        if (getBehaviorType() == 4 && diggingTick == 0) {
            if (!sleepingLoop.isStarted()) {
                if (fromAllFourToSleeping.isStarted()) {
                    if (animationEnded(fromAllFourToSleeping, 0.5F)) {
                        fromAllFourToSleeping.stop();
                        sleepingLoop.start(tickCount);
                    }
                }
                else if (fromSleepingToAllFour.isStarted()) {
                    if (animationEnded(fromSleepingToAllFour, 0.5F)) {
                        fromSleepingToAllFour.stop();
                        fromAllFourToSleeping.start(tickCount);
                    }
                }
                else if (standing.isStarted()) {
                    standing.stop();
                    fromStandingToAllFour.start(tickCount);
                }
                else if (standUp.isStarted()) {
                    if (animationEnded(standUp, 0.5F)) {
                        standUp.stop();
                        fromStandingToAllFour.start(tickCount);
                    }
                }
                else if (fromStandingToAllFour.isStarted()) {
                    if (animationEnded(fromStandingToAllFour, 0.5F)) {
                        fromStandingToAllFour.stop();
                        fromAllFourToSleeping.start(tickCount);
                    }
                }
                else {
                    fromAllFourToSleeping.start(tickCount);
                }
            }
        }
        else {
            // When standing still and not digging, the pose is driven upright. A sleeping mob gets
            // up on all fours first, then standUp runs, then standing. An interrupted lie-down
            // turns into a get-up.
            if (!walkAnimation.isMoving() && diggingTick <= 0) {
                if (sleepingLoop.isStarted()) {
                    sleepingLoop.stop();
                    fromSleepingToAllFour.start(tickCount);
                }
                else if (fromAllFourToSleeping.isStarted()) {
                    if (animationEnded(fromAllFourToSleeping, 0.5F)) {
                        fromAllFourToSleeping.stop();
                        fromSleepingToAllFour.start(tickCount);
                    }
                }
                else if (fromSleepingToAllFour.isStarted()) {
                    if (animationEnded(fromSleepingToAllFour, 0.5F)) {
                        fromSleepingToAllFour.stop();
                    }
                }
                else if (standUp.isStarted()) {
                    if (animationEnded(standUp, 0.5F)) {
                        standUp.stop();
                        standing.start(tickCount);
                    }
                }
                else if (fromStandingToAllFour.isStarted()) {
                    if (animationEnded(fromStandingToAllFour, 0.5F)) {
                        fromStandingToAllFour.stop();
                        standUp.start(tickCount);
                    }
                }
                else if (!standing.isStarted()) {
                    standUp.start(tickCount);
                }
            }
            else {
                if (sleepingLoop.isStarted()) {
                    sleepingLoop.stop();
                    fromSleepingToAllFour.start(tickCount);
                }
                else if (fromAllFourToSleeping.isStarted()) {
                    if (animationEnded(fromAllFourToSleeping, 0.5F)) {
                        fromAllFourToSleeping.stop();
                        fromSleepingToAllFour.start(tickCount);
                    }
                }
                else if (fromSleepingToAllFour.isStarted()) {
                    if (animationEnded(fromSleepingToAllFour, 0.5F)) {
                        fromSleepingToAllFour.stop();
                    }
                }
                else if (standUp.isStarted()) {
                    if (animationEnded(standUp, 0.5F)) {
                        standUp.stop();
                        fromStandingToAllFour.start(tickCount);
                    }
                }
                else if (standing.isStarted()) {
                    standing.stop();
                    fromStandingToAllFour.start(tickCount);
                }
                else if (fromStandingToAllFour.isStarted()) {
                    if (animationEnded(fromStandingToAllFour, 0.5F)) {
                        fromStandingToAllFour.stop();
                    }
                }
            }
        }

        // While digging, breathing and all random idle animations are skipped for the tick.
        if (diggingTick > 0) {
            return;
        }
        
        if (!breathing.isStarted()) {
            breathing.start(tickCount);
        }

        // Eye and head animations are skipped during behavior type 4, the sleeping branch. Each
        // pair first rolls a chance, then needs both sides to have ended, then picks a side with a
        // getRandom roll with bound 2.
        if (getBehaviorType() != 4) {

            if (getRandom(this, 100)) {
                if (animationEnded(wink, 0.75F)) {
                    wink.start(tickCount);
                } 
            }
            if (getRandom(this, 50)) {
                if (animationEnded(lookRight, 1.75F) && animationEnded(lookLeft, 1.75F)) {
                    if (getRandom(this, 2)) {
                        lookRight.start(tickCount);
                    }
                    else {
                        lookLeft.start(tickCount);
                    }
                }
            }
            if (getRandom(this, 50)) {
                if (animationEnded(lookUp, 1.75F) && animationEnded(lookDown, 1.75F)) {
                    if (getRandom(this, 2)) {
                        lookUp.start(tickCount);
                    }
                    else {
                        lookDown.start(tickCount);
                    }
                }
            }
            if (getRandom(this, 200)) {
                // The vertical head looks also wait for headLookUpFast, which event 30 starts, so
                // they don't clash with the yahoo pose.
                if (animationEnded(headLookMoreDown, 3.0F) && animationEnded(headLookMoreUp, 3.0F) && animationEnded(headLookUpFast, 2.0F)) {
                    if (getRandom(this, 2)) {
                        headLookMoreDown.start(tickCount);
                    }
                    else {
                        headLookMoreUp.start(tickCount);
                    }
                }
            }
            if (getRandom(this, 200)) {
                if (animationEnded(headLookMoreLeft, 3.0F) && animationEnded(headLookMoreRight, 3.0F)) {
                    if (getRandom(this, 2)) {
                        headLookMoreLeft.start(tickCount);
                    }
                    else {
                        headLookMoreRight.start(tickCount);
                    }
                }
            }
            if (getRandom(this, 200)) {
                if (animationEnded(headTiltLeft, 2.5F) && animationEnded(headTiltRight, 2.5F)) {
                    if (getRandom(this, 2)) {
                        headTiltLeft.start(tickCount);
                    }
                    else {
                        headTiltRight.start(tickCount);
                    }
                }
            }
         }

        // Sniffing, tail and ear animations run in every behavior type, including the sleeping
        // one.
        if (getRandom(this, 100)) {
            if (animationEnded(sniffing, 1.0F)) {
                sniffing.start(tickCount);
            } 
        }
        if (getRandom(this, 100)) {
            if (animationEnded(tail, 5.0F)) {
                tail.start(tickCount);
            } 
        }
        if (getRandom(this, 200)) {
            if (animationEnded(rightEar, 3.0F) && animationEnded(rightEar2, 3.0F)) {
                if (getRandom(this, 2)) {
                    rightEar.start(tickCount);
                }
                else {
                    rightEar2.start(tickCount);
                }
            }
        }

        if (getRandom(this, 200)) {
            if (animationEnded(leftEar, 3.0F) && animationEnded(leftEar2, 3.0F)) {
                if (getRandom(this, 2)) {
                    leftEar.start(tickCount);
                }
                else {
                    leftEar2.start(tickCount);
                }
            }
        }
    }

    public boolean canPlayIdleSound() {
        // The nearest-player check returns null when no player is within playSoundDistance, so the
        // mob stays silent when no player is near.
        return screamingTick == 0 && yahooTick == 0 && MobFunctions.getNearestPlayer(this, ModConfigs.playSoundDistance) != null;
    }

    public boolean canRunAndWalk() {
        return false;
    }

    public float panicSpeed() {
        // movingSpeed is kept between calls and moved 5% of the way toward the target on each
        // call. The target is 1.5 while getLastHurtTick() is below 100, and 0.8 otherwise. For
        // example, a speed of 1.0 becomes 1.0 + 0.05 × 0.5 = 1.025.
        if (getLastHurtTick() < 100) {
            movingSpeed = Mth.lerp(0.05F, movingSpeed, 1.5F);
            return movingSpeed;
        }
        else {
            movingSpeed = Mth.lerp(0.05F, movingSpeed, 0.8F);
            return movingSpeed;
        }
    }

    public TagKey<DamageType> isImmuneToDamageSource() {
        return Registrations.IMMUNITY;
    }

    public ActivityPattern activityPattern() {
        return ActivityPattern.DIURNAL;
    }

    public boolean inheritParentsEyeVariant() {
        return false;
    }

    public boolean inheritParentsBodyVariant() {
        return false;
    }

    public void handleEntityEvent(byte pId) {
        // Client side of the server's dig start: it sets the local countdown and starts the
        // digging animation.
        if (pId == 29) {
            diggingTick = 40;
            digging.start(tickCount);
        }
        else if (pId == 30) {
            // The yahoo animation only plays when no sound animation is running. The head also
            // tilts up fast unless a vertical head look is already playing. yahooTick and the
            // idle-sound cooldown are then set on this side as well.
            if (animationEnded(makeSoundFast, 0.5F) && animationEnded(makeSoundSlow, 1.0F) && animationEnded(makeSoundMultiple, 1.3F)) {
                makeSoundSlow.start(tickCount);
                if (animationEnded(headLookMoreUp, 3.0F) && animationEnded(headLookUpFast, 1.75F)) {
                    headLookUpFast.start(tickCount);
                }
                makeSoundSlow.start(tickCount);
                yahooTick = 40;
                lastIdleSoundTick = 20 * idleSoundInterval();
            }
        }
        else if (pId == 43) {
            // Event 43 comes from the owner-danger alarm.
            makeSoundMultiple.start(tickCount);
        }
        else {
            super.handleEntityEvent(pId);
        }    
    }

    public boolean canChangeActivityPattern() {
        // While digging, the base class is not asked at all and the activity pattern stays as it
        // is.
        return diggingTick == 0 && super.canChangeActivityPattern();
    }

}
