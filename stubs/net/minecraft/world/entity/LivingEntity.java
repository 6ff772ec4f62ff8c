// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity {
  public int id;
  public final EntityType<?> type;
  protected final Level level;
  public Vec3 position = new Vec3(0, 64, 0);
  public float health = 20;
  public final Map<MobEffects, MobEffectInstance> effects = new EnumMap<>(MobEffects.class);
  public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

  protected LivingEntity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
  }

  public Level level() { return level; }
  public Vec3 blockPosition() { return position; }
  public Vec3 getEyePosition() { return new Vec3(position.x, position.y + 0.5, position.z); }
  public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
  public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
  public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(EquipmentSlot.values()[hand.ordinal()]); }
  public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
  public boolean isHolding(Items item) { return getMainHandItem().is(item) || getItemBySlot(EquipmentSlot.OFFHAND).is(item); }
  public boolean hasEffect(MobEffects effect) { return effects.containsKey(effect); }
  public MobEffectInstance getEffect(MobEffects effect) { return effects.get(effect); }
  public boolean isSilent() { return false; }
  public boolean isFlapping() { return false; }

  /**
   * Replaces any existing instance; the game merges them, keeping the longer or stronger effect.
   */
  public void addEffect(MobEffectInstance effect) { effects.put(effect.effect, effect); }
  public void removeAllEffects() { effects.clear(); }
  public void tick() { effects.values().removeIf(MobEffectInstance::tick); }
  /**
   * Only prints; the game spawns an item entity.
   */
  public void drop(ItemStack stack, boolean randomly, boolean thrownFromHand) { System.out.println(this + " dropped " + stack); }

  public SlotAccess getSlot(int slot) { return stack -> setItemSlot(EquipmentSlot.values()[slot - 300], stack); }

  public void hurtServer(ServerLevel level, DamageSource source, float amount) {
    // No armour, resistance or immunity frames apply, unlike the game.
    health -= amount;
    System.out.println(this + " hurt " + amount + " by " + source);
    if (health <= 0) kill(level);
  }

  public void kill(ServerLevel level) {
    health = 0;
    System.out.println(this + " died");
    level.entities.remove(this);
  }

  @Override
  public String toString() { return type + " " + id; }
}
