/*
 * Mod entry point on NeoForge. The constructor hooks the particle deferred register onto the mod
 * event bus, registerSetup fills the two game rule fields in AllayVexConversionCommon, and the
 * client-only nested class gives the allay trail particle a sprite provider. ALLAY_TRAIL resolves
 * only after the bus has run particle registration, so nothing may call get() on it before then.
 */
package io.github.midenex.avc;

import net.minecraft.client.particle.GlowParticle;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.gamerules.GameRuleCategory;
import net.minecraft.world.level.gamerules.GameRules;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.RegisterEvent;

@Mod(Constants.MOD_ID)
@EventBusSubscriber(modid = Constants.MOD_ID)
public class AllayVexConversionNeo {

  public AllayVexConversionNeo(IEventBus eventBus) {

    Constants.LOG.info("Initializing " + Constants.MOD_NAME);

    // This must happen in the constructor so the deferred particle entry is queued before the bus
    // fires its registration events.
    PARTICLE_TYPES.register(eventBus);

    AllayVexConversionCommon.init();


    Constants.LOG.info("Finished Initializing " + Constants.MOD_NAME);

  }

  @EventBusSubscriber(modid = Constants.MOD_ID, value = Dist.CLIENT)
  public static class ClientEvents {

    @SubscribeEvent
    public static void onRegisterParticleProviders(RegisterParticleProvidersEvent event) {
      // Reuses the glow squid provider, so the trail gets that particle's behaviour but draws the
      // sprites set for allay_trail.
      event.registerSpriteSet(ALLAY_TRAIL.get(), GlowParticle.GlowSquidProvider::new);

    }
  }

  @SubscribeEvent
  static void registerSetup(RegisterEvent event) {
    // RegisterEvent fires once per registry, so this check makes the rules register only on the
    // game rule pass.
    if (event.getRegistry().equals(BuiltInRegistries.GAME_RULE)) {
      // Both rules are in the mob category and default to true. Their ids use the default
      // namespace rather than MOD_ID.
      AllayVexConversionCommon.ALLAY_VEX_CONVERSION = GameRules.registerBoolean(Identifier.withDefaultNamespace("allow_allay_vex_conversion").toString(), GameRuleCategory.MOBS, true);
      AllayVexConversionCommon.ALLAY_PARTICLE_EFFECTS = GameRules.registerBoolean(Identifier.withDefaultNamespace("allay_particle_effects").toString(), GameRuleCategory.MOBS, true);
    }
  }

  public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(BuiltInRegistries.PARTICLE_TYPE, Constants.MOD_ID);

  public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ALLAY_TRAIL = PARTICLE_TYPES.register("allay_trail", () -> new SimpleParticleType(false));
}
