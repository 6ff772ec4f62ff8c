// Minecraft stand-in.
package net.minecraft.client.particle;

public class GlowParticle {
  /**
   * Only holds its sprites, unlike Minecraft's provider, which creates particles.
   */
  public record GlowSquidProvider(SpriteSet sprites) {
    @Override
    public String toString() { return "glow squid provider"; }
  }
}
