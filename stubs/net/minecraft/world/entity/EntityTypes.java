// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.monster.Vex;

/**
 * These types are plain records, not registered as in Minecraft.
 */
public class EntityTypes {
  public static final EntityType<Allay> ALLAY = new EntityType<>("allay", Allay::new);
  public static final EntityType<Vex> VEX = new EntityType<>("vex", Vex::new);
}
