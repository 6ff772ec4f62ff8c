// Minecraft stand-in.
package net.minecraft.world.level.gamerules;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class GameRules {
  private final Map<GameRule<?>, Object> values = new HashMap<>();

  /**
   * Category is ignored here; Minecraft records it for the rule.
   */
  public static GameRule<Boolean> registerBoolean(String name, GameRuleCategory category, boolean defaultValue) {
    return Registry.register(BuiltInRegistries.GAME_RULE, Identifier.parse(name), new GameRule<>(defaultValue));
  }

  public <T> T get(GameRule<T> rule) { return (T) values.getOrDefault(rule, rule.defaultValue); }
  public <T> void set(GameRule<T> rule, T value) { values.put(rule, value); }
}
