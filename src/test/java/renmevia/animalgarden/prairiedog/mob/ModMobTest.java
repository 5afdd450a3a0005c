package renmevia.animalgarden.prairiedog.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import renmevia.animalgarden.prairiedog.config.ModConfigs;
import renmevia.animalgarden.prairiedog.setup.Registrations;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import example.ExampleHost;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A prairie dog in a server level and its copy in a client level, which gets the server's entity events as the game's network would. */
class ModMobTest {
    private final ServerLevel level = new ServerLevel();
    private final Level client = new Level(true);
    private final ModMob mob = ExampleHost.spawn(level, 0, 0);
    private final ModMob clientMob = ExampleHost.spawn(client, 0, 0);

    @BeforeAll
    static void load() {
        ExampleHost.load();
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            mob.tick();
            level.entityEvents.forEach(event -> clientMob.handleEntityEvent(event.id()));
            level.entityEvents.clear();
            clientMob.tick();
        }
    }

    private long count(SoundEvent sound) {
        return level.sounds.stream().filter(played -> played.sound().equals(sound)).count();
    }

    private Player player(double x, double z) {
        Player player = new Player(level);
        player.setPos(x, 64, z);
        level.addFreshEntity(player);
        return player;
    }

    @Test
    void clientInitMakesTheRendererWithTextureByVariantAndSizeByGenderAndAge() {
        MobRenderer<ModMob, ?> renderer = ExampleHost.renderer();
        assertThrows(IllegalArgumentException.class, () -> new ModMobRenderer(new EntityRendererProvider.Context(Map.of())));
        for (int variant = -1; variant <= 6; variant++) {
            mob.setBodyVariant(variant);
            String texture = "textures/entity/" + (variant >= 1 && variant <= 5 ? variant : 0) + ".png";
            assertEquals("animalgarden_prairiedog:" + texture, renderer.getTextureLocation(mob).toString());
            assertNotNull(getClass().getResource("/assets/animalgarden_prairiedog/" + texture));
        }
        List<Float> scales = new ArrayList<>();
        for (Runnable change : List.<Runnable>of(() -> mob.setMale(true), () -> mob.setMale(false), () -> mob.setBaby(true))) {
            change.run();
            PoseStack poseStack = new PoseStack();
            renderer.scale(mob, poseStack, 0.0F);
            scales.add(poseStack.scale);
        }
        assertEquals(List.of(0.85F, 0.75F, 0.375F), scales);
    }

    @Test
    void anAdultOnTheGroundDigsUpARandomItem() {
        mob.setBaby(true);
        mob.randomItemTick = 1;
        tick(1);
        assertEquals(0, mob.diggingTick);
        mob.setBaby(false);
        int digs = 0;
        while (digs < 40 && level.entities.size() == 1) {
            mob.randomItemTick = 1;
            mob.setDeltaMovement(1, -0.5, 1);
            tick(41);
            digs++;
            assertEquals(List.of(0.0, -0.5), List.of(mob.getDeltaMovement().x, mob.getDeltaMovement().y));
            assertTrue(clientMob.digging.isStarted());
        }
        ItemEntity item = (ItemEntity) level.entities.get(1);
        assertTrue(Registrations.RANDOM_ITEM.values().contains(BuiltInRegistries.ITEM.getKey(item.getItem().getItem())));
        assertEquals(List.of(8L * digs, 1L), List.of(count(SoundEvents.ROOTED_DIRT_PLACE), count(SoundEvents.ITEM_PICKUP)));
        assertEquals(80 * digs, client.particles.size());
    }

    @Test
    void aTamedPrairieDogWarnsOfAMobTargetingItsOwner() {
        Player owner = player(5, 0);
        ModMob enemy = ExampleHost.spawn(level, 0, 20);
        enemy.setTarget(owner);
        tick(20);
        mob.tame(owner);
        tick(20);
        assertEquals(0, count(Registrations.DANGER.get()));
        enemy.setPos(0, 64, 10);
        tick(100);
        assertEquals(1, count(Registrations.DANGER.get()));
        assertTrue(clientMob.makeSoundMultiple.isStarted());
    }

    @Test
    void idleSoundsPlayOnlyWithAPlayerNear() {
        tick(2000);
        assertEquals(List.of(), level.sounds);
        player(10, 0);
        Set<SoundEvent> heard = new HashSet<>();
        for (int i = 0; i < 20000 && heard.size() < 2; i++) {
            int before = level.sounds.size();
            tick(1);
            level.sounds.subList(before, level.sounds.size()).stream().filter(sound -> sound.entity() == mob && !sound.sound().equals(SoundEvents.ROOTED_DIRT_PLACE)).forEach(sound -> {
                heard.add(sound.sound());
                assertEquals(ModConfigs.soundVolume, sound.volume());
                assertTrue(mob.lastIdleSoundTick >= 200 && mob.lastIdleSoundTick < 400);
                assertTrue((sound.sound() == Registrations.IDLE.get() ? clientMob.makeSoundFast : clientMob.makeSoundSlow).isStarted());
            });
        }
        assertEquals(Set.of(Registrations.IDLE.get(), Registrations.YAHOO.get()), heard);
    }

    @Test
    void feedingTamesItAndItsOwnerMakesItSitOrFollow() {
        Player player = player(1, 0);
        ItemStack stick = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("stick")), 1);
        player.setItemInHand(InteractionHand.MAIN_HAND, stick);
        assertEquals(InteractionResult.PASS, mob.mobInteract(player, InteractionHand.MAIN_HAND));
        ItemStack seeds = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("wheat_seeds")), 64);
        player.setItemInHand(InteractionHand.MAIN_HAND, seeds);
        for (int fed = 1; fed <= 60 && !mob.isTame(); fed++) {
            mob.mobInteract(player, InteractionHand.MAIN_HAND);
            tick(1);
            assertEquals(64 - fed, seeds.getCount());
        }
        assertTrue(mob.isOwnedBy(player) && mob.isOrderedToSit() && clientMob.eat.isStarted());
        player.setItemInHand(InteractionHand.MAIN_HAND, stick);
        mob.mobInteract(player, InteractionHand.MAIN_HAND);
        ModConfigs.enableBehaviorChatMessages = true;
        mob.mobInteract(player, InteractionHand.MAIN_HAND);
        ModConfigs.enableBehaviorChatMessages = false;
        assertEquals(List.of(new Component("Sitting")), player.messages);
        assertEquals(1, stick.getCount());
    }

    @Test
    void sleepsAtNightHealsWhileRestingAndFollowsItsOwner() {
        level.setDayTime(14000);
        tick(5000);
        assertEquals(4, mob.getBehaviorType());
        level.setDayTime(1000);
        tick(5000);
        assertEquals(0, mob.getBehaviorType());
        mob.diggingTick = 40;
        assertFalse(mob.canChangeActivityPattern());

        assertFalse(mob.hurt(new DamageSource(ResourceLocation.parse("sweet_berry_bush")), 5));
        assertTrue(mob.hurt(new DamageSource(ResourceLocation.parse("generic")), 5));
        assertEquals(Registrations.IDLE.get(), level.sounds.get(level.sounds.size() - 1).sound());
        tick(199);
        assertEquals(5.0F, mob.getHealth());
        tick(1);
        assertEquals(6.0F, mob.getHealth());

        assertTrue(mob.removeWhenFarAway(64));
        mob.tame(player(40, 0));
        tick(1);
        assertEquals(40, mob.position().x);
    }

    @Test
    void clientPosesFollowSleepStillnessAndMovement() {
        clientMob.setBehaviorType(4);
        tick(20);
        assertTrue(clientMob.sleepingLoop.isStarted());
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
