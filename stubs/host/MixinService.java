// Loader stand-in: the Mixin service and global properties for a plain JVM.
package host;

import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
  static IMixinTransformerFactory transformerFactory;
  private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();

  record Key(String name) implements IPropertyKey {}

  public void offer(IMixinInternal internal) {
    if (internal instanceof IMixinTransformerFactory factory) transformerFactory = factory;
    super.offer(internal);
  }

  /**
   * runTransformers is ignored and the raw class-path bytes are read; the Mixin interface asks for
   * transformed bytes when it is true.
   */
  public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
    try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
      if (in == null) throw new ClassNotFoundException(name);
      ClassNode node = new ClassNode();
      new ClassReader(in).accept(node, readerFlags);
      return node;
    }
  }

  public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
  public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }
  public InputStream getResourceAsStream(String name) { return MixinService.class.getClassLoader().getResourceAsStream(name); }
  /**
   * Classes are found through the loader that loaded this service, not through the transforming
   * loader Launch builds, which is the loader a real service would use.
   */
  public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, MixinService.class.getClassLoader()); }
  public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
  public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }
  public URL[] getClassPath() { return new URL[0]; }
  public String getName() { return "avc host"; }
  public boolean isValid() { return true; }
  protected ILogger createLogger(String name) { return new LoggerAdapterJava(name); }
  public IClassProvider getClassProvider() { return this; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  public IPropertyKey resolveKey(String name) { return new Key(name); }
  public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
  public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
  public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
  public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(PROPERTIES.getOrDefault(key, defaultValue), null); }
}
