// Minecraft stand-in: the server level, which ticks the mobs; the client here draws its particles.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
  public final List<PathfinderMob> entities = new ArrayList<>();
  private final GameRules gameRules = new GameRules();
  private int nextId = 1;

  public GameRules getGameRules() { return gameRules; }

  public <T extends PathfinderMob> T addFreshEntity(T mob) {
    mob.id = nextId++;
    entities.add(mob);
    return mob;
  }

  /**
   * Prints one line per particle, ignoring offsets and speed; the game sends nearby players a
   * packet instead.
   */
  public void sendParticles(ParticleType<?> type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    for (int i = 0; i < count; i++) System.out.println("particle " + BuiltInRegistries.PARTICLE_TYPE.getKey(type) + " at " + new Vec3(x, y, z) + " by " + Minecraft.getInstance().particleProviders.get(type));
  }

  public void tick() { for (PathfinderMob mob : new ArrayList<>(entities)) mob.tick(); }
}
