// Minecraft stand-in.
package net.minecraft.world.level.gamerules;

public class GameRule<T> {
  final T defaultValue;

  GameRule(T defaultValue) { this.defaultValue = defaultValue; }
}
