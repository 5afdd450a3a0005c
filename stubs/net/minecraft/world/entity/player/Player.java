// Stand-in for Player, not the real one.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();
    private ItemStack held = ItemStack.EMPTY;

    public Player(Level level) { super(EntityType.PLAYER, level); }
    public ItemStack getItemInHand(InteractionHand hand) { return held; }
    /**
     * One held stack for every hand.
     */
    public void setItemInHand(InteractionHand hand, ItemStack stack) { held = stack; }
    /**
     * Messages are only collected.
     */
    public void sendSystemMessage(Component message) { messages.add(message); }
}
