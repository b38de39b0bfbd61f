/*
 * Exposes defaultValue, fixed at 0; loading the class also fills a local array with four new
 * ThreadLocal objects.
 */
package unnamed;

public abstract class ThreadLocalPool {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        ThreadLocal[] threadLocals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocals[i] = new ThreadLocal();
        }
    }
}
