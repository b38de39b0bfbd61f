// Stand-in for kotlin.random.AbstractPlatformRandom (the platform default kotlin.random.Random) under its obfuscated name: extends the real class, its impl renamed getRandom.
package unnamed;

import java.util.Random;

public abstract class s0 extends kotlin.random.AbstractPlatformRandom {
    public abstract Random getRandom();

    @Override
    public Random getImpl() {
        return getRandom();
    }
}
