/*
 * Supplies Random objects from an ObjectPool built with 6; getRandom returns the pool's get result
 * cast to Random.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends ProviderBase {
    public final ObjectPool randomPool = new ObjectPool(6);

    @Override
    public final Random getRandom() {
        Object obj = this.randomPool.get();
        return (Random) obj;
    }
}
