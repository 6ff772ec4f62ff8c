// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.level.gamerules.GameRule;

/**
 * Empty here, unlike the game's pre-filled registries.
 */
public class BuiltInRegistries {
  public static final Registry<ParticleType<?>> PARTICLE_TYPE = new Registry<>();
  public static final Registry<GameRule<?>> GAME_RULE = new Registry<>();
}
