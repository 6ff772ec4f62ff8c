// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
  /** Items here carry no enchantments. */
  public static boolean has(ItemStack stack, EnchantmentEffectComponents component) { return false; }
}
