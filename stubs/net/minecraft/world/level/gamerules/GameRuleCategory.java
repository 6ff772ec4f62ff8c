// Minecraft stand-in.
package net.minecraft.world.level.gamerules;

public enum GameRuleCategory { MOBS }
