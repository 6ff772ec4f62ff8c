// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends LivingEntity {
  protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }

  public boolean isNoAi() { return false; }
  public InteractionResult interact(Player player, InteractionHand hand) { return mobInteract(player, hand); }
  protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
  public void leashTooFarBehaviour() { System.out.println(this + " leash too far"); }

  public Set<EquipmentSlot> dropPreservedEquipment(ServerLevel level, Predicate<ItemStack> filter) {
    Set<EquipmentSlot> kept = EnumSet.range(EquipmentSlot.FEET, EquipmentSlot.BODY);
    kept.removeIf(slot -> getItemBySlot(slot).isEmpty() || !filter.test(getItemBySlot(slot)));
    return kept;
  }

  /**
   * Copies only the position and ignores params; the game also carries over equipment and other
   * state as the params say.
   */
  public <T extends PathfinderMob> T convertTo(EntityType<T> type, ConversionParams params, Consumer<T> afterConversion) {
    ServerLevel world = (ServerLevel) level;
    T mob = world.addFreshEntity(type.create(level));
    mob.position = position;
    System.out.println(this + " converted to " + mob);
    afterConversion.accept(mob);
    world.entities.remove(this);
    return mob;
  }
}
