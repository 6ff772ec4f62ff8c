// Minecraft stand-in: the server level, which holds the mobs and ticks them.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;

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

  public void tick() { for (PathfinderMob mob : new ArrayList<>(entities)) mob.tick(); }
}
