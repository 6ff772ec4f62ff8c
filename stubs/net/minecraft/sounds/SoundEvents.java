// Minecraft stand-in.
package net.minecraft.sounds;

public enum SoundEvents { VEX_HURT }
