// Stand-in for kotlinx.coroutines.Dispatchers.IO and kotlin.coroutines.EmptyCoroutineContext under an obfuscated holder name: the real objects.
package unnamed;

public final class DispatcherConstants {
    public static final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
    public static final kotlin.coroutines.EmptyCoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private DispatcherConstants() {
    }
}
