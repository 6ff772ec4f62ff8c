// Loader stand-in: `Launch fabric|neoforge` boots the real Mixin with that loader's config and loads game
// and mod through it.
package host;

import java.io.*;
import java.lang.reflect.Method;
import java.util.List;
import java.util.regex.Pattern;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Launch {
  private static final Pattern GAME = Pattern.compile("net\\.minecraft\\.|net\\.fabricmc\\.|net\\.neoforged\\.(fml|neoforge)\\.|io\\.github\\.|host\\.Console");

  /** Mixin's state is global: booted once a JVM. */
  private static IMixinTransformer transformer;

  public static void main(String[] args) throws Exception {
    System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    boolean fabric = args[0].equals("fabric");
    ClassLoader parent = Launch.class.getClassLoader();
    String meta = new String(parent.getResourceAsStream(fabric ? "fabric.mod.json" : "META-INF/neoforge.mods.toml").readAllBytes());
    if (transformer == null) {
      MixinBootstrap.init();
      // The side is fixed to client here, where a loader sets it to the side it runs on.
      MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
      values(meta, fabric ? "\"mixins\"\\s*:\\s*\\[([^]]*)" : "config\\s*=\\s*(\"[^\"]*\")").forEach(Mixins::addConfiguration);
      Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
      gotoPhase.setAccessible(true);
      gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
      gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
      transformer = MixinService.transformerFactory.createTransformer();
    }
    ClassLoader game = new ClassLoader(parent) {
      @Override
      protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null || !GAME.matcher(name).lookingAt()) return loaded != null ? loaded : super.loadClass(name, resolve);
        try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
          byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
          return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException | NullPointerException e) {
          throw new ClassNotFoundException(name, e);
        }
      }
    };
    Class.forName("host.Console", true, game).getMethod("start", boolean.class, String.class).invoke(null, fabric, meta);
  }

  /** The quoted strings in group 1 of each match. */
  public static List<String> values(String text, String regex) {
    return Pattern.compile(regex).matcher(text).results().flatMap(match -> Pattern.compile("\"([^\"]*)\"").matcher(match.group(1)).results())
        .map(quoted -> quoted.group(1)).toList();
  }
}
