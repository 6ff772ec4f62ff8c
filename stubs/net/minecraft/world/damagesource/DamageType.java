// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.resources.Identifier;

/**
 * Holds only an identifier, unlike Minecraft's message id and scaling.
 */
public record DamageType(Identifier id) {}
