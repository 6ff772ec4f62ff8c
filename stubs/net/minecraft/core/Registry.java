// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.Identifier;

public class Registry<T> {
  private final Map<Identifier, T> entries = new LinkedHashMap<>();

  public static <T, V extends T> V register(Registry<T> registry, Identifier id, V value) {
    // A repeated id silently replaces; the game's registries throw.
    registry.entries.put(id, value);
    return value;
  }

  public T get(Identifier id) { return entries.get(id); }

  public Identifier getKey(T value) {
    for (Map.Entry<Identifier, T> entry : entries.entrySet()) if (entry.getValue() == value) return entry.getKey();
    return null;
  }
}
