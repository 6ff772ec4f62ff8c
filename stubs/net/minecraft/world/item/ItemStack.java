// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
  public final Items item;
  private int count;

  public ItemStack(Items item, int count) {
    this.item = item;
    this.count = count;
  }

  public boolean isEmpty() { return count <= 0 || item == Items.AIR; }
  public boolean is(Items item) { return !isEmpty() && this.item == item; }

  /**
   * Entity ignored; the game skips shrinking for creative players.
   */
  public ItemStack consumeAndReturn(int amount, LivingEntity entity) {
    count -= amount;
    return new ItemStack(item, amount);
  }

  @Override
  public String toString() { return isEmpty() ? "empty" : item + " x" + count; }
}
