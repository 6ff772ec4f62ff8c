// Minecraft stand-in.
package net.minecraft.world.effect;

public class MobEffectInstance {
  public final MobEffects effect;
  private int duration;

  public MobEffectInstance(MobEffects effect, int duration, int amplifier) {
    this.effect = effect;
    this.duration = duration;
  }

  public int getDuration() { return duration; }

  /**
   * True once expired; the game's means still active.
   */
  public boolean tick() { return --duration <= 0; }

  @Override
  public String toString() { return effect + " " + duration; }
}
