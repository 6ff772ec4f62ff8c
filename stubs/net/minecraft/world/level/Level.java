// Minecraft stand-in: a level.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class Level {
  public RegistryAccess registryAccess() { return new RegistryAccess(); }
  /**
   * Only prints; Minecraft plays the sound for nearby players.
   */
  public void playSound(Player player, Vec3 pos, SoundEvents sound, SoundSource source) { System.out.println("sound " + sound + " " + source + " at " + pos); }
  public void levelEvent(Player player, int event, Vec3 pos, int data) { System.out.println("level event " + event + " at " + pos); }
}
