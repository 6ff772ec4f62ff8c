// Minecraft stand-in.
package net.minecraft.world.effect;

/**
 * Enum constants here, where Minecraft's effects are registry holders.
 */
public enum MobEffects { BAD_OMEN, NAUSEA, WEAKNESS, REGENERATION }
