// Game stand-in: starts the mod as its loader would, then runs the console, one command a line.
package host;

import io.github.midenex.avc.AllayVexConversionNeo;
import java.io.*;
import net.fabricmc.api.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.gamerules.GameRule;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Console {
  private final ServerLevel level = new ServerLevel();
  private final Player player = new Player(level);

  public static void start(boolean fabric, String meta) throws Exception {
    if (fabric) {
      // Only plain quoted class names are read here; Fabric Loader also accepts object entries
      // that name an adapter.
      for (String main : Launch.values(meta, "\"main\"\\s*:\\s*\\[([^]]*)")) ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
      for (String client : Launch.values(meta, "\"client\"\\s*:\\s*\\[([^]]*)")) ((ClientModInitializer) Class.forName(client).getConstructor().newInstance()).onInitializeClient();
    } else {
      // NeoForge posts a RegisterEvent for every registry and registers subscriber classes itself;
      // here only two registries get one, and subscribers are registered by hand.
      IEventBus modBus = BusBuilder.builder().build();
      new AllayVexConversionNeo(modBus);
      for (Class<?> subscriber : new Class<?>[] {AllayVexConversionNeo.class, AllayVexConversionNeo.ClientEvents.class}) modBus.register(subscriber);
      modBus.post(new RegisterEvent(BuiltInRegistries.PARTICLE_TYPE));
      modBus.post(new RegisterEvent(BuiltInRegistries.GAME_RULE));
      modBus.post(new RegisterParticleProvidersEvent());
    }
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    Console console = new Console();
    for (String line; (line = in.readLine()) != null; ) {
      try {
        if (!line.isBlank()) console.run(line.trim().split("\\s+"), line.trim().toUpperCase().split("\\s+"));
      } catch (Exception e) {
        System.out.println("can't run '" + line + "': " + e);
      }
    }
  }

  /** u: the words in upper case, as constants are named. */
  private void run(String[] a, String[] u) throws Exception {
    switch (a[0]) {
      case "summon" -> System.out.println("summoned " + level.addFreshEntity((PathfinderMob) ((EntityType<?>) EntityTypes.class.getField(u[1]).get(null)).create(level)));
      case "item" -> mob(a[1]).setItemSlot(EquipmentSlot.valueOf(u[2]), new ItemStack(Items.valueOf(u[3]), 1));
      case "give" -> player.setItemSlot(a.length > 3 ? EquipmentSlot.valueOf(u[3]) : EquipmentSlot.MAINHAND, new ItemStack(Items.valueOf(u[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1));
      case "effect" -> mob(a[1]).addEffect(new MobEffectInstance(MobEffects.valueOf(u[2]), a.length > 3 ? Integer.parseInt(a[3]) : 600, 0));
      case "use" -> {
        player.shiftKeyDown = a.length > 2 && a[2].equals("sneak");
        InteractionResult result = InteractionResult.PASS;
        for (InteractionHand hand : InteractionHand.values()) if (result == InteractionResult.PASS) result = mob(a[1]).interact(player, hand);
        System.out.println(result);
      }
      case "tick" -> {
        for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) level.tick();
      }
      case "gamerule" -> {
        GameRule<Boolean> rule = (GameRule<Boolean>) BuiltInRegistries.GAME_RULE.get(Identifier.parse(a[1]));
        if (a.length > 2) level.getGameRules().set(rule, switch (a[2]) { case "true" -> true; case "false" -> false; default -> throw new IllegalArgumentException(a[2]); });
        System.out.println(a[1] + " = " + level.getGameRules().get(rule));
      }
      case "list" -> {
        for (PathfinderMob mob : level.entities) System.out.println(mob + " health " + mob.health + " effects " + mob.effects.values() + " equipment " + mob.equipment);
        System.out.println("player hands " + player.equipment + " inventory " + player.inventory);
      }
      default -> throw new IllegalArgumentException("unknown command");
    }
  }

  private PathfinderMob mob(String id) {
    return level.entities.stream().filter(mob -> mob.id == Integer.parseInt(id)).findFirst().orElseThrow(() -> new IllegalArgumentException("no mob " + id));
  }
}
