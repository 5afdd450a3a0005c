/*
 * Exercises the prairie dog mod against a server level and a client level. Each test gets a fresh
 * pair of mobs at the origin, one per level, and tick advances both, forwarding the entity events
 * the server mob broadcast to the client mob in between. Config fields are static and shared by
 * every test, so a test that changes one puts it back before it ends. The tests cover loading and
 * registration, spawn rules and biome spawns, rendering, and the mob's digging, warning, sound,
 * taming, sleeping, healing, goal and animation behaviour.
 */
package renmevia.animalgarden.prairiedog;

import static example.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;
import static renmevia.animalgarden.prairiedog.config.ModConfigs.*;
import static renmevia.animalgarden.prairiedog.setup.Registrations.*;

import renmevia.animalgarden.prairiedog.mob.*;
import renmevia.animalgarden.prairiedog.setup.*;

import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;

import org.junit.jupiter.api.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/** A prairie dog in a server level, and its copy in a client level that gets the server's entity events. */
class PrairieDogTest {
    /**
     * These are new for each test method, as JUnit builds one instance per test. The client mob
     * follows the server mob only through forwarded events and direct setter calls.
     */
    private final ServerLevel level = new ServerLevel();
    private final Level client = new Level(true);
    private final ModMob mob = spawn(level, 0, 0);
    private final ModMob clientMob = spawn(client, 0, 0);

    @BeforeAll
    static void loadTheMod() {
        load();
    }

    private void tick(int ticks) {
        // The order copies a game tick. The server goes first, then the events it broadcast reach
        // the client, and then the client ticks with them applied.
        for (int i = 0; i < ticks; i++) {
            mob.tick();
            level.entityEvents.forEach(event -> clientMob.handleEntityEvent(event.id()));
            // Cleared so that each event is delivered once, not replayed on the next tick.
            level.entityEvents.clear();
            clientMob.tick();
        }
    }

    private long count(SoundEvent sound) {
        return level.sounds.stream().filter(played -> played.sound().equals(sound)).count();
    }

    private Player player(double x) {
        Player player = new Player(level);
        player.setPos(x, 64, 0);
        level.addFreshEntity(player);
        return player;
    }

    @Test
    void loadingReadsTheConfigAndRegistersUnderTheModId() throws Exception {
        Path file = Path.of("config", "animalgarden_prairiedog.properties");
        // The file holds only two keys, so the rest must keep their defaults, which WEIGHT at 10
        // checks.
        Files.writeString(file, "MAX=6\nsoundVolume=0.5\n");
        new ModSetup(new FMLJavaModLoadingContext());
        assertEquals(List.of(6, 0.5F, 10), List.of(MAX, soundVolume, WEIGHT));
        MAX = 4;
        soundVolume = 1.0F;
        // Values are reset first so that the written file holds the defaults. The file is deleted
        // so that registerConfigs takes its write branch.
        Files.delete(file);
        registerConfigs();
        // Properties.store escapes the colons in the biome list.
        assertTrue(Files.readAllLines(file).containsAll(List.of("MAX=4", "soundVolume=1.0", "BIOMES=minecraft\\:plains,minecraft\\:savanna")));

        ForgeSpawnEggItem egg = (ForgeSpawnEggItem) MOB_SPAWN_EGG_ITEM.get();
        assertSame(MOB.get(), egg.type.get());
        assertEquals("animalgarden_prairiedog:prairiedog animalgarden_prairiedog:mob_spawn_egg", ForgeRegistries.ENTITY_TYPES.getKey(MOB.get()) + " " + ForgeRegistries.ITEMS.getKey(egg));
        for (var sound : List.of(IDLE, YAHOO, DANGER)) {
            assertEquals(ModSetup.MODID, ForgeRegistries.SOUND_EVENTS.getKey(sound.get()).getNamespace());
        }
    }

    @Test
    void aPrairieDogHasItsAttributes() {
        assertEquals(10.0F, mob.getHealth());
        assertEquals(0.2D, mob.getAttributeValue(Attributes.MOVEMENT_SPEED), 1.0E-6D);
    }

    @Test
    void spawnRuleRefusesACrowdAndZeroWeight() {
        BlockPos spot = new BlockPos(0, 64, 0);
        // The six mobs at x 20 count toward the crowd around the spot, while the six at x 40 lie
        // outside the search box.
        for (int i = 2; i < 8; i++) {
            spawn(level, 20, i);
            spawn(level, 40, i);
        }
        assertTrue(SpawnPlacements.checkSpawnRules(MOB.get(), level, spot));
        spawn(level, 20, 0);
        // One more mob at x 20 brings the same-type count up to the cap, so the spot is refused.
        assertFalse(SpawnPlacements.checkSpawnRules(MOB.get(), level, spot));

        WEIGHT = 0;
        // The placement check captured the old weight, so a new registration is needed for WEIGHT
        // 0 to apply. The empty level rules out the crowd as the reason for refusal.
        ModEvents.registerSpawnPlacements(new SpawnPlacementRegisterEvent());
        assertFalse(SpawnPlacements.checkSpawnRules(MOB.get(), new ServerLevel(), spot));
        WEIGHT = 10;
        ModEvents.registerSpawnPlacements(new SpawnPlacementRegisterEvent());
    }

    @Test
    void theEggGoesIntoTheSpawnEggsTabOnly() {
        var eggs = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.SPAWN_EGGS);
        var food = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FOOD_AND_DRINKS);
        ModEvents.registerCreativeModeTab(eggs);
        ModEvents.registerCreativeModeTab(food);
        assertEquals(List.of(List.of(MOB_SPAWN_EGG_ITEM.get()), List.of()), List.of(eggs.entries(), food.entries()));
    }

    @Test
    void biomeSpawnsFollowTheConfigList() {
        // Entries are matched after trimming, an entry without a namespace means minecraft, and
        // other namespaces are kept.
        assertEquals(1, spawns("minecraft:plains, desert", "minecraft:desert"));
        assertEquals(1, spawns("plains,othermod:steppe", "othermod:steppe"));
        assertEquals(1, spawns("desert", "minecraft:desert"));
        assertEquals(0, spawns("plains,desert", "minecraft:savanna"));
        WEIGHT = 0;
        assertEquals(0, spawns("plains,desert", "minecraft:plains"));
        assertEquals(0, spawns("plains", "minecraft:plains"));
        WEIGHT = 10;
        BIOMES = "minecraft:plains,minecraft:savanna";
    }

    private static int spawns(String biomes, String biome) {
        BIOMES = biomes;
        BiomeLoadingEvent event = new BiomeLoadingEvent(ResourceLocation.parse(biome));
        ForgeEvents.onBiomesLoad(event);
        List<SpawnerData> spawns = event.getSpawns().getSpawner(MobCategory.CREATURE);
        spawns.forEach(spawn -> assertEquals(new SpawnerData(MOB.get(), WEIGHT, MIN, MAX), spawn));
        return spawns.size();
    }

    @Test
    void clientInitMakesTheRendererWithTextureByVariantAndSizeByGenderAndAge() {
        MobRenderer<ModMob, ?> renderer = renderer();
        // A context without the baked model layers is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new ModMobRenderer(new EntityRendererProvider.Context(Map.of())));
        for (int variant = -1; variant <= 6; variant++) {
            mob.setBodyVariant(variant);
            // Variants 1 to 5 have their own texture, and anything outside that range falls back
            // to texture 0.
            String texture = "textures/entity/" + (variant >= 1 && variant <= 5 ? variant : 0) + ".png";
            assertEquals("animalgarden_prairiedog:" + texture, renderer.getTextureLocation(mob).toString());
        }
        PoseStack male = new PoseStack(), babyFemale = new PoseStack();
        mob.setMale(true);
        renderer.scale(mob, male, 0);
        mob.setMale(false);
        mob.setBaby(true);
        renderer.scale(mob, babyFemale, 0);
        assertEquals(List.of(0.85F, 0.375F), List.of(male.scale, babyFemale.scale));
    }

    @Test
    void anAdultOnTheGroundDigsUpARandomItem() {
        mob.setBaby(true);
        // A randomItemTick of 1 makes the dig due on the next tick, yet a baby never starts
        // digging.
        mob.randomItemTick = 1;
        tick(1);
        assertEquals(0, mob.diggingTick);
        mob.setBaby(false);
        int digs = 0;
        // Each round forces a dig and waits 41 ticks, for up to 40 rounds, until a second entity
        // (the dug-up item) appears in the level.
        while (digs < 40 && level.entities.size() == 1) {
            mob.randomItemTick = 1;
            mob.setDeltaMovement(1, -0.5, 1);
            tick(41);
            digs++;
            // While digging, horizontal motion is zeroed and vertical motion is kept, and the
            // client has started its digging animation.
            assertEquals(List.of(0.0, -0.5), List.of(mob.getDeltaMovement().x, mob.getDeltaMovement().y));
            assertTrue(clientMob.digging.isStarted());
        }
        ItemEntity item = (ItemEntity) level.entities.get(1);
        assertTrue(RANDOM_ITEM.values().contains(BuiltInRegistries.ITEM.getKey(item.getItem().getItem())));
        // Each dig plays eight dirt sounds and gives the client 80 particles, while the pickup
        // sound plays once in total.
        assertEquals(List.of(8L * digs, 1L), List.of(count(SoundEvents.ROOTED_DIRT_PLACE), count(SoundEvents.ITEM_PICKUP)));
        assertEquals(80 * digs, client.particles.size());
    }

    @Test
    void aTamedPrairieDogWarnsOfAMobTargetingItsOwner() {
        Player owner = player(5);
        ModMob enemy = spawn(level, 0, 20);
        enemy.setTarget(owner);
        tick(20);
        mob.tame(owner);
        tick(20);
        // The mob is tamed, but the enemy is still at z 20, so no warning has played yet.
        assertEquals(0, count(DANGER.get()));
        enemy.setPos(0, 64, 10);
        tick(100);
        // Within 100 ticks of the enemy moving to z 10, exactly one danger sound plays and the
        // client starts its repeated-sound animation.
        assertEquals(1, count(DANGER.get()));
        assertTrue(clientMob.makeSoundMultiple.isStarted());
    }

    @Test
    void idleSoundsPlayOnlyWithAPlayerNear() {
        // With no player near, 2000 ticks produce no sound at all, digging included.
        tick(2000);
        assertEquals(List.of(), level.sounds);
        player(10);
        Set<SoundEvent> heard = new HashSet<>();
        for (int i = 0; i < 20000 && heard.size() < 2; i++) {
            int before = level.sounds.size();
            tick(1);
            // Dirt sounds come from digging and are skipped. Each other sound must use the
            // configured volume and pair with the client animation for its kind: fast for IDLE and
            // slow for YAHOO.
            level.sounds.subList(before, level.sounds.size()).stream().filter(sound -> !sound.sound().equals(SoundEvents.ROOTED_DIRT_PLACE)).forEach(sound -> {
                heard.add(sound.sound());
                assertEquals(soundVolume, sound.volume());
                assertTrue(mob.lastIdleSoundTick >= 200 && mob.lastIdleSoundTick < 400);
                assertTrue((sound.sound() == IDLE.get() ? clientMob.makeSoundFast : clientMob.makeSoundSlow).isStarted());
            });
        }
        assertEquals(Set.of(IDLE.get(), YAHOO.get()), heard);
    }

    @Test
    void feedingTamesItAndItsOwnerMakesItSitOrFollow() {
        Player player = player(1);
        ItemStack stick = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("stick")), 1);
        player.setItemInHand(InteractionHand.MAIN_HAND, stick);
        // A stick is not food and the player does not own the mob, so the click falls through to
        // vanilla handling and passes.
        assertEquals(InteractionResult.PASS, mob.mobInteract(player, InteractionHand.MAIN_HAND));
        ItemStack seeds = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("wheat_seeds")), 64);
        player.setItemInHand(InteractionHand.MAIN_HAND, seeds);
        for (int fed = 1; fed <= 60 && !mob.isTame(); fed++) {
            mob.mobInteract(player, InteractionHand.MAIN_HAND);
            tick(1);
            // Every feeding uses exactly one seed, whether or not it tames the mob.
            assertEquals(64 - fed, seeds.getCount());
        }
        // Taming sets the owner and the sit order, and event 10 started the client's eat
        // animation.
        assertTrue(mob.isOwnedBy(player) && mob.isOrderedToSit() && clientMob.eat.isStarted());
        player.setItemInHand(InteractionHand.MAIN_HAND, stick);
        // The first stick click toggles to following with chat off. The second toggles back to
        // sitting and sends the only message.
        mob.mobInteract(player, InteractionHand.MAIN_HAND);
        enableBehaviorChatMessages = true;
        mob.mobInteract(player, InteractionHand.MAIN_HAND);
        enableBehaviorChatMessages = false;
        assertEquals(List.of(new Component("Sitting")), player.messages);
        assertEquals(1, stick.getCount());
    }

    @Test
    void sleepsAtNightHealsWhileRestingAndFollowsItsOwner() {
        level.setDayTime(14000);
        tick(5000);
        // Day time 14000 is night, and over 5000 ticks the sleep roll has set behaviour type 4.
        assertEquals(4, mob.getBehaviorType());
        level.setDayTime(1000);
        tick(5000);
        assertEquals(0, mob.getBehaviorType());
        mob.diggingTick = 40;
        assertFalse(mob.canChangeActivityPattern());

        // Sweet berry bush damage is in the immune tag, so it is refused.
        assertFalse(mob.hurt(new DamageSource(ResourceLocation.parse("sweet_berry_bush")), 5));
        assertTrue(mob.hurt(new DamageSource(ResourceLocation.parse("generic")), 5));
        assertEquals(IDLE.get(), level.sounds.get(level.sounds.size() - 1).sound());
        tick(199);
        // Health is 10 minus 5. After 199 ticks it is unchanged, and the heal lands when the hurt
        // counter reaches 200.
        assertEquals(5.0F, mob.getHealth());
        tick(1);
        assertEquals(6.0F, mob.getHealth());

        assertTrue(mob.removeWhenFarAway(64));
        mob.tame(player(40));
        tick(1);
        // An owner 40 blocks away is past the teleport distance, so one tick moves the mob to the
        // owner.
        assertEquals(40, mob.position().x);
    }

    @Test
    void goalsPanicSpeedAndGoingHome() {
        List<Goal> goals = mob.goalSelector.getAvailableGoals();
        assertEquals(List.of("FloatGoal", "PanicGoal", "SitWhenOrderedToGoal", "FollowOwnerGoal", "AvoidEntityGoal", "BreedGoal", "FollowParentGoal", "GoBackHomeGoal",
                "WaterAvoidingRandomStrollGoal"), goals.stream().map(goal -> goal instanceof PanicGoal ? "PanicGoal" : goal.getClass().getSimpleName()).toList());
        mob.hurt(new DamageSource(ResourceLocation.parse("generic")), 1);
        goals.get(1).tick();
        double first = mob.getNavigation().speedModifier;
        goals.get(1).tick();
        // After a hit, each panic tick reapplies panicSpeed. The test expects the speed to rise
        // between ticks while staying between 1.0 and 1.5.
        assertTrue(1.0 < first && first < mob.getNavigation().speedModifier && mob.getNavigation().speedModifier < 1.5);

        mob.finalizeSpawn(level, EntitySpawnReason.NATURAL);
        mob.setPos(20, 64, 0);
        // finalizeSpawn stored home at the spawn position. Being 20 blocks away is beyond the
        // 16-block limit, so the goal may run, and it heads back to x 0.
        assertTrue(goals.get(7).canUse());
        goals.get(7).start();
        assertEquals(0, mob.getNavigation().target.x);
        mob.tame(player(0));
        assertFalse(goals.get(7).canUse());
    }

    @Test
    void genderAndVariantAreRolledAtSpawnAndForOffspring() {
        // 600 rolls must give 12 distinct variant and gender pairs, both at spawn and for
        // offspring, which fits six variants times two genders.
        assertEquals(12, rolls(() -> {
            mob.finalizeSpawn(level, EntitySpawnReason.NATURAL);
            return mob;
        }));
        assertEquals(12, rolls(() -> (ModMob) mob.getBreedOffspring(level, mob)));
        assertSame(MOB.get(), mob.getBreedOffspring(level, mob).getType());
    }

    private static int rolls(Supplier<ModMob> spawn) {
        Set<String> rolls = new HashSet<>();
        for (int i = 0; i < 600; i++) {
            ModMob rolled = spawn.get();
            rolls.add(rolled.getBodyVariant() + " " + rolled.isMale());
        }
        return rolls.size();
    }

    @Test
    void clientPosesFollowSleepStillnessAndMovement() {
        // The behaviour type is set on the client mob directly, as the data sync would do.
        clientMob.setBehaviorType(4);
        tick(20);
        assertTrue(clientMob.sleepingLoop.isStarted());
        clientMob.setBehaviorType(0);
        tick(1);
        clientMob.setBehaviorType(4);
        tick(20);
        // Falling asleep again right after a one-tick wake resumes the loop without the wake-up
        // transition.
        assertTrue(clientMob.sleepingLoop.isStarted() && !clientMob.fromSleepingToAllFour.isStarted());
        clientMob.setBehaviorType(0);
        tick(30);
        assertTrue(clientMob.standing.isStarted());
        assertFalse(clientMob.sleepingLoop.isStarted());
        clientMob.walkAnimation.setSpeed(0.5F);
        tick(15);
        assertFalse(clientMob.standing.isStarted() || clientMob.fromStandingToAllFour.isStarted());
        tick(2000);
        assertTrue(clientMob.breathing.isStarted() && clientMob.sniffing.isStarted() && clientMob.tail.isStarted());
    }
}
