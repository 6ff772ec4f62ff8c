/*
 * Runs extra server-side logic at the start of every allay tick. While the allay is flapping and
 * the particle rule is on, it leaves one trail particle per tick. An allay with Bad Omen, usually
 * from the ominous bottle in AllayMixin, turns into a vex just before the effect runs out, if the
 * conversion rule allows it. The client side does nothing here, because the particles are sent
 * from the server.
 */
package io.github.midenex.avc.mixin;

import io.github.midenex.avc.AllayVexConversionCommon;
import io.github.midenex.avc.AllayVexConversionNeo;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ConversionParams;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Allay.class)
public abstract class AllayMixinNeo extends PathfinderMob {

  public AllayMixinNeo(EntityType<? extends PathfinderMob> entityType, Level level) {
    super(entityType, level);
  }

  @Inject(at = @At("HEAD"), method = "tick")
  public void tick(CallbackInfo ci) {

    Level world = this.level();

    if (world instanceof ServerLevel serverWorld) {

      // The trail is suppressed when the allay has no AI, holds an echo shard, or carries Bad
      // Omen.
      if (!this.isNoAi() && !this.isHolding(Items.ECHO_SHARD) && this.isFlapping() &&
        serverWorld.getGameRules().get(AllayVexConversionCommon.ALLAY_PARTICLE_EFFECTS) && !this.hasEffect(MobEffects.BAD_OMEN)) {
        // One particle half a block below eye level, with zero spread and speed, so it marks the
        // allay's path.
        serverWorld.sendParticles(AllayVexConversionNeo.ALLAY_TRAIL.get(), this.getEyePosition().x, this.getEyePosition().y - 0.5, this.getEyePosition().z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
      }

      if (this.hasEffect(MobEffects.BAD_OMEN) && serverWorld.getGameRules().get(AllayVexConversionCommon.ALLAY_VEX_CONVERSION)) {

        int badOmenDuration = this.getEffect(MobEffects.BAD_OMEN).getDuration();

        // There are two thresholds. At 10 ticks left, only leashTooFarBehaviour runs, which lets
        // go of the leash. At 9 or fewer, the leash step runs and then the conversion, so the
        // leash is handled before the entity is replaced.
        if (badOmenDuration < 11) {
          this.leashTooFarBehaviour();

          if (badOmenDuration < 10) {
            finishConversion(serverWorld);
          }
        }
      }
    }

  }

  private void finishConversion(ServerLevel world) {
    // The held item is dropped into the world before converting, because the copy loop below only
    // carries over equipment that dropPreservedEquipment returns.
    this.drop(this.getMainHandItem(), false, false);
    this.convertTo(EntityTypes.VEX, ConversionParams.single(this, false, false), vex -> {
      for(EquipmentSlot equipmentSlot : this.dropPreservedEquipment(world, itemStack -> !EnchantmentHelper.has(itemStack, EnchantmentEffectComponents.PREVENT_ARMOR_CHANGE))) {
        // getSlot numbers equipment slots from 300 up, so adding 300 to the slot id copies each
        // kept item into the same slot on the vex.
        SlotAccess stackReference = vex.getSlot(equipmentSlot.getId() + 300);
        stackReference.set(this.getItemBySlot(equipmentSlot));
      }
      // 200 ticks, ten seconds, of Nausea on the new vex.
      vex.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 200, 0));
      if (!this.isSilent()) {
        world.levelEvent(null, 1027, this.blockPosition(), 0);
      }
    });

  }
}
