// Minecraft stand-in.
package net.minecraft.world.damagesource;

/**
 * Holds only a type, with no causing entity or position.
 */
public record DamageSource(DamageType type) {
  @Override
  public String toString() { return type.id().toString(); }
}
