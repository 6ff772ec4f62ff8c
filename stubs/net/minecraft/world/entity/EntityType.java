// Minecraft stand-in: a type of mob and its factory.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.world.level.Level;

public record EntityType<T extends LivingEntity>(String name, BiFunction<EntityType<T>, Level, T> factory) {
  public T create(Level level) { return factory.apply(this, level); }

  @Override
  public String toString() { return name; }
}
