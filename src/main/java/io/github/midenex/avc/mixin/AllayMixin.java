/*
 * Adds two sneak-click actions to an allay, checked at the head of its own interaction handler.
 * Both need the allay to be holding an item and the player to be sneaking. An ominous bottle is
 * used up and gives the allay Bad Omen. A milk bucket is swapped for an empty bucket and clears
 * every effect, which also stops a pending conversion. A match returns SUCCESS and skips the
 * original method; otherwise the original runs unchanged.
 */
package io.github.midenex.avc.mixin;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Allay.class)
public abstract class AllayMixin extends PathfinderMob {

  @Shadow public abstract boolean hasItemInHand();

  @Override
  @Shadow public abstract boolean isFlapping();

  public AllayMixin(EntityType<? extends PathfinderMob> entityType, Level world) {
    super(entityType, world);
  }

  @Inject(at = @At("HEAD"), method = "mobInteract", cancellable = true)
  public void interactMob(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {

    if (this.hasItemInHand() && player.isShiftKeyDown() && player.getItemInHand(hand).is(Items.OMINOUS_BOTTLE)) {
      player.getItemInHand(hand).consumeAndReturn(1, player);
      // 4800 ticks is four minutes at 20 ticks per second. AllayMixinNeo converts the allay once
      // this count falls below 10.
      this.addEffect(new MobEffectInstance(MobEffects.BAD_OMEN, 4800, 0));
      cir.setReturnValue(InteractionResult.SUCCESS);
    } else if (this.hasItemInHand() && player.isShiftKeyDown() && player.getItemInHand(hand).is(Items.MILK_BUCKET)) {
      player.getItemInHand(hand).consumeAndReturn(1, player);
      player.addItem(Items.BUCKET.getDefaultInstance());
      this.removeAllEffects();
      cir.setReturnValue(InteractionResult.SUCCESS);
    }
  }

}
