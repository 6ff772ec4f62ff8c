/*
 * Runs the shared LoaderTest cases under the fabric loader and adds item-use cases, each driving
 * the console through run and matching its printed log against the expected mob state and player
 * hands.
 */
package host;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class FabricTest extends LoaderTest {
  String loader() { return "fabric"; }

  @Test
  void ominousBottleGivesBadOmenToAllayHoldingAnItem() throws Exception {
    // Both bottles go to the player; the first two uses pass (allay hand empty, then no sneak),
    // then each sneaking use spends one bottle, main hand first, leaving both hands empty.
    String out = run("summon allay", "give ominous_bottle", "give ominous_bottle 1 offhand", "use 1 sneak", "item 1 mainhand amethyst_shard", "use 1", "use 1 sneak", "use 1 sneak", "list");
    assertTrue(out.contains("PASS\nPASS\nSUCCESS\nSUCCESS\nallay 1 health 20.0 effects [BAD_OMEN 4800] equipment {MAINHAND=AMETHYST_SHARD x1}\nplayer hands {MAINHAND=empty, OFFHAND=empty}"), out);
  }

  @Test
  void milkBucketClearsEffectsAndGivesBucket() throws Exception {
    String out = run("summon allay", "item 1 mainhand amethyst_shard", "effect 1 bad_omen", "give echo_shard", "give milk_bucket 1 offhand", "use 1 sneak", "list");
    assertTrue(out.contains("SUCCESS\nallay 1 health 20.0 effects [] equipment {MAINHAND=AMETHYST_SHARD x1}\nplayer hands {MAINHAND=ECHO_SHARD x1, OFFHAND=empty} inventory [BUCKET x1]"), out);
  }

  @Test
  void amethystShardConvertsKillsOrChokesVex() throws Exception {
    String input = "summon vex\nuse 1\ngive amethyst_shard 300\ngive amethyst_shard 301 offhand\n";
    for (int id = 2; id <= 601; id++) input += "summon vex\neffect " + id + " weakness\neffect " + id + " regeneration\n";
    for (int id = 2; id <= 601; id++) input += "use " + id + "\n";
    String out = run(input + "list");
    assertTrue(out.contains("summoned vex 1\nPASS\n") && out.contains("player hands {MAINHAND=empty, OFFHAND=AMETHYST_SHARD x1}"));
    // Split with limit -1 keeps empty ends, so 601 pieces mean exactly 600 successful uses, one
    // per vex 2 to 601, spending 300 main-hand then 300 off-hand shards.
    assertEquals(601, out.split("cooldown AMETHYST_SHARD 10\nsound VEX_HURT HOSTILE at 0.0 64.0 0.0\nSUCCESS\n", -1).length);
    assertTrue(out.matches("(?s).*converted to allay \\d+\nlevel event 1027 .*") && out.contains(" died\n")
        && out.contains("hurt 1.0 by avc:choking_on_amethyst_shard\n") && out.contains("effects [NAUSEA 200]"));
  }
}
