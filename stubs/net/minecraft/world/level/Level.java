// Minecraft stand-in: a level; as the client level it reports particles.
package net.minecraft.world.level;

import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class Level {
  public RegistryAccess registryAccess() { return new RegistryAccess(); }
  public void playSound(Player player, Vec3 pos, SoundEvents sound, SoundSource source) { System.out.println("sound " + sound + " " + source + " at " + pos); }
  public void levelEvent(Player player, int event, Vec3 pos, int data) { System.out.println("level event " + event + " at " + pos); }

  public void addParticle(ParticleType<?> type, double x, double y, double z, double dx, double dy, double dz) {
    System.out.println("particle " + BuiltInRegistries.PARTICLE_TYPE.getKey(type) + " at " + new Vec3(x, y, z)
        + " by " + Minecraft.getInstance().particleProviders.get(type));
  }
}
