package io.github.midenex.avc;

import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {

  public static final String MOD_ID = "avc";
  public static final String MOD_NAME = "Allay & Vex Conversion";

  // This logger can be used to write text to the console and the log file.
  public static final Logger LOG = LoggerFactory.getLogger(Constants.MOD_ID);

  /**
   * Builds an identifier in this mod's namespace, so id("allay_trail") gives avc:allay_trail.
   */
  public static Identifier id(String path) {
    return Identifier.fromNamespaceAndPath(MOD_ID, path);
  }
}
