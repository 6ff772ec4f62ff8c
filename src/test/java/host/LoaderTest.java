/*
 * Holds the console checks shared by every loader: a subclass names its loader, and run feeds the
 * given lines to Launch as standard input and returns everything printed.
 */
package host;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import org.junit.jupiter.api.Test;

abstract class LoaderTest {
  abstract String loader();

  /**
   * System.out is restored in finally, even when the launch throws, so later tests print normally.
   */
  String run(String... lines) throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
    System.setOut(new PrintStream(buffer));
    try {
      Launch.main(new String[] {loader()});
    } finally {
      System.setOut(out);
    }
    return buffer.toString();
  }

  @Test
  void startRegistersRulesAndTrailShowsWithoutEchoShardWithRuleOn() throws Exception {
    // Of the three ticks, only the first, with the rule on and no echo shard held, is expected to
    // print a particle line.
    String out = run("gamerule allow_allay_vex_conversion", "gamerule allay_particle_effects", "summon allay", "tick",
        "item 1 offhand echo_shard", "tick", "item 1 offhand air", "gamerule allay_particle_effects false", "tick");
    assertTrue(out.endsWith("allow_allay_vex_conversion = true\nallay_particle_effects = true\nsummoned allay 1\n"
        + "particle avc:allay_trail at 0.0 64.0 0.0 by glow squid provider\n"
        + "allay_particle_effects = false\n"));
  }

  @Test
  void badOmenBelowTenTicksTurnsAllayIntoVex() throws Exception {
    String allay = "summon allay\nitem 1 mainhand amethyst_shard\nitem 1 head amethyst_shard\neffect 1 bad_omen 12";
    // Bad omen starts at 12: after 3 ticks 9 remain and there is no conversion; after 4 the allay
    // is expected to drop its shard and become vex 2.
    assertTrue(run(allay, "tick 3", "list").contains("allay 1 leash too far\nallay 1 health 20.0 effects [BAD_OMEN 9]"));
    String out = run(allay, "tick 4", "list");
    assertTrue(out.contains("leash too far\nallay 1 dropped AMETHYST_SHARD x1\nallay 1 converted to vex 2\nlevel event 1027 at 0.0 64.0 0.0\n"
        + "vex 2 health 20.0 effects [NAUSEA 200] equipment {HEAD=AMETHYST_SHARD x1}"), out);
    assertFalse(run("gamerule allow_allay_vex_conversion false", allay, "tick 12").contains("converted"));
  }
}
