// Stand-in for the per-thread Random holders of kotlin-stdlib (FallbackThreadLocalRandom's ThreadLocal) merged by R8 into one ThreadLocal class with a kind, under an invented name.
package unnamed;

import java.security.SecureRandom;
import java.util.Random;

public class ObjectPool extends ThreadLocal {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }

    /** Kind 6 holds a java.util.Random, kind 8 a SecureRandom. */
    @Override
    protected Object initialValue() {
        switch (kind) {
            case 6:
                return new Random();
            case 8:
                return new SecureRandom();
            default:
                throw new IllegalStateException("unknown pool kind " + kind);
        }
    }
}
