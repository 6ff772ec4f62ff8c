// Minecraft stand-in.
package net.minecraft.world.entity.animal.allay;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Allay extends PathfinderMob {
  public Allay(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }

  public boolean hasItemInHand() { return !getMainHandItem().isEmpty(); }

  /** Always in the air here, so always flapping. */
  @Override
  public boolean isFlapping() { return true; }

  @Override
  public void tick() { super.tick(); }

  /** Vanilla handling is not rebuilt. */
  @Override
  protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
}
