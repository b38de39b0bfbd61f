// Stand-in for kotlin.random.jdk8.PlatformThreadLocalRandom under its obfuscated name: hands on to the real class (ThreadLocalRandom).
package unnamed;

import java.util.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public final class nh3 extends s0 {
    private final PlatformThreadLocalRandom real = new PlatformThreadLocalRandom();

    @Override
    public Random getRandom() {
        return real.getImpl();
    }
}
