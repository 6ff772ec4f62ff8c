// Fabric API stand-in.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.function.Function;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleType;

public class ParticleProviderRegistry {
  /**
   * New object per call; Fabric API shares one.
   */
  public static ParticleProviderRegistry getInstance() { return new ParticleProviderRegistry(); }
  public void register(ParticleType<?> type, Function<SpriteSet, ?> factory) { Minecraft.getInstance().registerProvider(type, factory); }
}
