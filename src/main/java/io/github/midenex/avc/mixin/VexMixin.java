/*
 * Gives vexes a click interaction that can turn them back into allays. It only acts on the server,
 * with the conversion rule on, the vex under both Weakness and Regeneration, and the player
 * holding an amethyst shard. Each click rolls once and does one of three things: convert, kill, or
 * hurt the vex with the choking damage type from AllayVexConversionCommon. After that it spends a
 * shard, starts a cooldown and plays the vex hurt sound. The conversion copies the one in
 * AllayMixinNeo, but it drops no held item first.
 */
package io.github.midenex.avc.mixin;

import io.github.midenex.avc.AllayVexConversionCommon;

import java.util.Random;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ConversionParams;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Vex.class)
public abstract class VexMixin extends Monster {

  public VexMixin(EntityType<? extends Monster> entityType, Level level) {
    super(entityType, level);
  }

  /**
   * Overrides the interaction handler that Vex inherits from Mob. Whenever any condition fails, it
   * returns PASS so other handling can go on.
   */
  @Override
  protected InteractionResult mobInteract(Player player, InteractionHand hand) {

    Level world = this.level();

    if (world instanceof ServerLevel serverWorld) {
      if (serverWorld.getGameRules().get(AllayVexConversionCommon.ALLAY_VEX_CONVERSION) && this.hasEffect(MobEffects.WEAKNESS) && this.hasEffect(MobEffects.REGENERATION) && player.getItemInHand(hand).is(Items.AMETHYST_SHARD)) {

        Random random = new Random();
        // The roll runs from 1 to 30 inclusive. A 10 converts the vex and a 15 kills it, each a 1
        // in 30 chance. The other 28 values deal 1 damage.
        int roll = random.nextInt(30) + 1;

        if (roll == 10) {
          finishConversion(serverWorld);
        } else if (roll == 15) {
          this.kill(serverWorld);
        } else {
          // getOrThrow throws if the key is missing from the loaded registries, so a matching
          // damage type entry must exist.
          DamageSource damageSource = new DamageSource(world.registryAccess().getOrThrow(AllayVexConversionCommon.CHOKING_ON_AMETHYST_SHARD));
          this.hurtServer(serverWorld, damageSource, 1.0F);
        }

        // The shard is spent on every branch, even when the vex has just died or converted.
        player.getItemInHand(hand).consumeAndReturn(1, player);
        // A 10-tick cooldown limits clicks to two per second at 20 ticks per second.
        player.getCooldowns().addCooldown(player.getItemInHand(hand), 10);
        world.playSound(null, player.blockPosition(), SoundEvents.VEX_HURT, SoundSource.HOSTILE);

        return InteractionResult.SUCCESS;
      }
    }

    return InteractionResult.PASS;
  }

  private void finishConversion(ServerLevel world) {
    this.convertTo(EntityTypes.ALLAY, ConversionParams.single(this, false, false), allay -> {
      for(EquipmentSlot equipmentSlot : this.dropPreservedEquipment(world, itemStack -> !EnchantmentHelper.has(itemStack, EnchantmentEffectComponents.PREVENT_ARMOR_CHANGE))) {
        // The slot ids are offset by 300, as in AllayMixinNeo, so each kept piece of equipment
        // lands in the same slot on the allay.
        SlotAccess stackReference = allay.getSlot(equipmentSlot.getId() + 300);
        stackReference.set(this.getItemBySlot(equipmentSlot));
      }
      allay.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 200, 0));
      if (!this.isSilent()) {
        world.levelEvent(null, 1027, this.blockPosition(), 0);
      }
    });

  }

}
