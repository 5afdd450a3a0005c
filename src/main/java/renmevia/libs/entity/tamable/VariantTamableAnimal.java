package renmevia.libs.entity.tamable;

import renmevia.libs.helper.ModAnimationState;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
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
