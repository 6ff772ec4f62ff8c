/*
 * Shared state for the mod: two boolean game rule fields that stay null until
 * AllayVexConversionNeo registers the rules, and a damage type key under the mod's namespace.
 */
package io.github.midenex.avc;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.gamerules.GameRule;

public class AllayVexConversionCommon {

  public static GameRule<Boolean> ALLAY_VEX_CONVERSION;
  public static GameRule<Boolean> ALLAY_PARTICLE_EFFECTS;

  private static ResourceKey<DamageType> registerDamageType(String id){
    return ResourceKey.create(Registries.DAMAGE_TYPE, Constants.id(id));
  }

  /**
   * The key only names the damage type; VexMixin looks it up in the world's registry when it needs
   * it.
   */
  public static final ResourceKey<DamageType> CHOKING_ON_AMETHYST_SHARD = registerDamageType("choking_on_amethyst_shard");

  public static void init(){

  }
}
