// Minecraft stand-in: the sprites of a particle, from its definition file.
package net.minecraft.client.particle;

public record SpriteSet(String definition) {}
