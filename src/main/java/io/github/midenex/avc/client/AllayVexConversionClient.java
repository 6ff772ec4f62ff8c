/*
 * Gives the allay trail particle a client renderer by reusing the glow squid particle provider, so
 * the trail is drawn the way glow squid particles are.
 */
package io.github.midenex.avc.client;

import io.github.midenex.avc.AllayVexConversionFabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.minecraft.client.particle.GlowParticle;

public class AllayVexConversionClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ParticleProviderRegistry.getInstance().register(AllayVexConversionFabric.ALLAY_TRAIL, GlowParticle.GlowSquidProvider::new);
    }
}
