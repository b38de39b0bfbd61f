/*
 * Static initialization calls compositionLocalOf and discards its result, then creates the
 * sharedLimiter key from its default factory.
 */
package unnamed;

public abstract class SharedPools {
    public static final CompositionLocalKey sharedLimiter;

    static {
        ArrayUtils2.compositionLocalOf(ComposeNodeFactory.STATIC_LOCAL_DEFAULT);
        ComposeNodeFactory factory = ComposeNodeFactory.SHARED_LIMITER_DEFAULT;
        sharedLimiter = new CompositionLocalKey(1, factory);
    }
}
