package host;

class NeoForgeTest extends LoaderTest {
  @Override
  String loader() {
    return "neoforge";
  }
}
