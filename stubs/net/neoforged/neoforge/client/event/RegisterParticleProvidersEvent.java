// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

import java.util.function.Function;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleType;
import net.neoforged.bus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
  /**
   * Accepts any sprite set function, where NeoForge requires a typed sprite particle registration.
   */
  public void registerSpriteSet(ParticleType<?> type, Function<SpriteSet, ?> factory) {
    Minecraft.getInstance().registerProvider(type, factory);
  }
}
