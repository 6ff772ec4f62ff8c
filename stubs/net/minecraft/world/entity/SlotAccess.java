// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

/**
 * Has no get, and set returns nothing, unlike Minecraft's boolean.
 */
public interface SlotAccess {
  void set(ItemStack stack);
}
