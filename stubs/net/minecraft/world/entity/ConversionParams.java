// Minecraft stand-in.
package net.minecraft.world.entity;

public class ConversionParams {
  /**
   * Arguments are ignored; the game's params keep them.
   */
  public static ConversionParams single(PathfinderMob mob, boolean keepEquipment, boolean preserveCanPickUpLoot) {
    return new ConversionParams();
  }
}
