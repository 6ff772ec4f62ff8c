// NeoForge stand-in: entries registered when the bus posts their registry's RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<T>(Registry<T> registry, String namespace, List<Runnable> entries) {
  public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
    return new DeferredRegister<>(registry, namespace, new ArrayList<>());
  }

  /**
   * No duplicate-name check here; NeoForge throws on a repeated name.
   */
  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
    DeferredHolder<T, I> holder = new DeferredHolder<>();
    entries.add(() -> holder.value = Registry.register(registry, Identifier.fromNamespaceAndPath(namespace, name), supplier.get()));
    return holder;
  }

  public void register(IEventBus bus) {
    bus.addListener(RegisterEvent.class, event -> {
      if (event.getRegistry() == registry) entries.forEach(Runnable::run);
    });
  }
}
