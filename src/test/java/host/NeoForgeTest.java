/*
 * Runs the shared LoaderTest cases under the neoforge loader.
 */
package host;

class NeoForgeTest extends LoaderTest {
  String loader() { return "neoforge"; }
}
