// Minecraft stand-in: the client, with its particle providers and resources.
package net.minecraft.client;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Function;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public final Map<ParticleType<?>, Object> particleProviders = new HashMap<>();

  public static Minecraft getInstance() { return INSTANCE; }

  public void registerProvider(ParticleType<?> type, Function<SpriteSet, ?> factory) {
    Identifier id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
    // The sprite set keeps only the definition file's text; the game's sprite sets hand out atlas
    // sprites.
    particleProviders.put(type, factory.apply(new SpriteSet(resource("assets/" + id.namespace() + "/particles/" + id.path() + ".json"))));
  }

  public static String resource(String path) {
    try (InputStream in = Minecraft.class.getClassLoader().getResourceAsStream(path)) {
      return new String(Objects.requireNonNull(in, path).readAllBytes(), StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
