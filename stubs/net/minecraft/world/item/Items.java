// Minecraft stand-in.
package net.minecraft.world.item;

/**
 * Enum constants, where Minecraft's items are registered fields.
 */
public enum Items {
  AIR, OMINOUS_BOTTLE, MILK_BUCKET, BUCKET, ECHO_SHARD, AMETHYST_SHARD;

  public ItemStack getDefaultInstance() { return new ItemStack(this, 1); }
}
