/*
 * Adds to the allay's tick a server-side conversion into a vex. On each server tick, an AI-driven,
 * flapping allay that holds no echo shard and has no bad omen sends one trail particle. When the
 * conversion rule is on, an allay with bad omen is converted once fewer than ten ticks of the
 * effect remain. finishConversion drops the held item, then moves equipment to the new vex.
 */
package io.github.midenex.avc.mixin;

import io.github.midenex.avc.AllayVexConversionCommon;
import io.github.midenex.avc.AllayVexConversionFabric;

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

/**
 * Mixin to Allays to implement the conversion
 */
@Mixin(Allay.class)
public abstract class AllayMixinFabric extends PathfinderMob {
    public AllayMixinFabric(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Injected at HEAD, so this runs before the allay's own tick logic on both sides. The
     * ServerLevel check below limits it to the server.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    public void tick(CallbackInfo ci) {
        Level world = level();
        if (world instanceof ServerLevel serverWorld) {
            // The check also needs the allay_particle_effects rule. The
            // trail spawns half a block below eye height with zero velocity.
            if (!isNoAi() && !isHolding(Items.ECHO_SHARD) && isFlapping() &&
                    serverWorld.getGameRules().get(AllayVexConversionCommon.ALLAY_PARTICLE_EFFECTS) &&
                    !hasEffect(MobEffects.BAD_OMEN))
                //only show particles if the allay has AI, is flying, doesn't hold an echo shard and has no bad omen
                serverWorld.sendParticles(AllayVexConversionFabric.ALLAY_TRAIL, getEyePosition().x, getEyePosition().y - 0.5, getEyePosition().z, 1, 0d, 0d, 0d, 0d);

            // Both conditions are needed. With the conversion rule off, bad omen runs out with
            // nothing done here.
            if (hasEffect(MobEffects.BAD_OMEN) && serverWorld.getGameRules().get(AllayVexConversionCommon.ALLAY_VEX_CONVERSION)) {
                int badOmenDuration = getEffect(MobEffects.BAD_OMEN).getDuration();

                // The duration is the number of ticks left. At 10, only leashTooFarBehaviour runs.
                // From 9 down, it runs and the conversion follows in the same tick.
                if (badOmenDuration < 11) {
                    leashTooFarBehaviour();

                    if (badOmenDuration < 10) {
                        this.finishConversion(serverWorld);
                    }
                }
            }
        }

    }

    /**
     * Perform the conversion from an allay to a vex.
     * Also drops the held item and preserved equipment without armor-change protection.
     */
    private void finishConversion(ServerLevel world) {
        // Runs before convertTo, so the drop comes from the allay while it is still in the level.
        this.drop(this.getMainHandItem(), false, false);
        // The lambda receives the newly created vex and sets it up from the allay's state.
        this.convertTo(
                EntityTypes.VEX,
                ConversionParams.single(this, false, false),
                vex -> {
                    // The filter keeps items carrying the prevent-armor-change enchantment effect
                    // out. Only the slots returned here are copied to the vex.
                    for (EquipmentSlot equipmentSlot : this.dropPreservedEquipment(world, itemStack -> !EnchantmentHelper.has(itemStack, EnchantmentEffectComponents.PREVENT_ARMOR_CHANGE))) {
                        // The vex slot is found by the equipment slot's id plus 300, then filled
                        // with the allay's item from that same slot.
                        SlotAccess stackReference = vex.getSlot(equipmentSlot.getId() + 300);
                        stackReference.set(this.getItemBySlot(equipmentSlot));
                    }

                    // Nausea lasts 200 ticks, ten seconds at the normal tick rate, at amplifier 0,
                    // the lowest level.
                    vex.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 200, 0));

                    // A silent allay converts without the level event being sent.
                    if (!this.isSilent()) {
                        world.levelEvent(null, 1027, this.blockPosition(), 0);
                    }
                }
        );
    }
}
