/*
 * Registers two mob-category boolean game rules, both defaulting to true, and an allay trail
 * particle type, then starts the shared initialisation. The particle type is a static field so the
 * client initializer can use the same instance.
 */
package io.github.midenex.avc;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.gamerules.GameRuleCategory;
import net.minecraft.world.level.gamerules.GameRules;

public class AllayVexConversionFabric implements ModInitializer {
    public static final SimpleParticleType ALLAY_TRAIL = FabricParticleTypes.simple();

    @Override
    public void onInitialize() {
        Constants.LOG.info("Initializing Allay & Vex Conversion");

        AllayVexConversionCommon.ALLAY_VEX_CONVERSION = GameRules.registerBoolean("allow_allay_vex_conversion", GameRuleCategory.MOBS, true);
        AllayVexConversionCommon.ALLAY_PARTICLE_EFFECTS = GameRules.registerBoolean("allay_particle_effects", GameRuleCategory.MOBS, true);

        Registry.register(BuiltInRegistries.PARTICLE_TYPE, Constants.id("allay_trail"), ALLAY_TRAIL);

        // Runs after both rule keys are stored in the shared class's static fields, so they are
        // already set when init starts.
        AllayVexConversionCommon.init();
        Constants.LOG.info("Finished Initializing Allay & Vex Conversion");
    }
}
