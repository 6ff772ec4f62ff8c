// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

/**
 * One enum constant, not Minecraft's data component types.
 */
public enum EnchantmentEffectComponents { PREVENT_ARMOR_CHANGE }
