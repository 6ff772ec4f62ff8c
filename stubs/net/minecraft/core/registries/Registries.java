// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageType;

public class Registries {
  /**
   * Parent null here; the game uses minecraft:root.
   */
  public static final ResourceKey<Registry<DamageType>> DAMAGE_TYPE = new ResourceKey<>(null, Identifier.withDefaultNamespace("damage_type"));
}
