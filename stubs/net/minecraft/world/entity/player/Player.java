// Minecraft stand-in: the player, whose cooldowns are printed as they are set.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
  public boolean shiftKeyDown;
  public final List<ItemStack> inventory = new ArrayList<>();

  public Player(Level level) { super(null, level); }

  public boolean isShiftKeyDown() { return shiftKeyDown; }
  public void addItem(ItemStack stack) { inventory.add(stack); }
  public Player getCooldowns() { return this; }
  /**
   * Only prints; the game blocks the item until it ends.
   */
  public void addCooldown(ItemStack stack, int ticks) { System.out.println("cooldown " + stack.item + " " + ticks); }
}
