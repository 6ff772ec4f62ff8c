// Minecraft stand-in: reads data-driven entries from data/<ns>/<registry>/<path>.json.
package net.minecraft.core;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
  public DamageType getOrThrow(ResourceKey<DamageType> key) {
    // Checks the file exists; the game also parses it.
    Minecraft.resource("data/" + key.location().namespace() + "/" + key.registry().path() + "/" + key.location().path() + ".json");
    return new DamageType(key.location());
  }
}
