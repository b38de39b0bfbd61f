/*
 * Produces a requested number of random bytes from a SecureRandom obtained through a shared pool.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandomUtil {
    public static final Pool secureRandomPool = new Pool(8);

    public static byte[] randomBytes(int count) {
        // A negative count throws NegativeArraySizeException; zero returns an empty array.
        byte[] buffer = new byte[count];
        ((SecureRandom) secureRandomPool.get()).nextBytes(buffer);
        return buffer;
    }
}
