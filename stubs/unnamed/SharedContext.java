// Stand-in for kotlinx.coroutines.Dispatchers.IO under its obfuscated holder name SharedContext: the real dispatcher object.
package unnamed;

public final class SharedContext {
    public static final kotlinx.coroutines.CoroutineDispatcher instance = kotlinx.coroutines.Dispatchers.getIO();

    private SharedContext() {
    }
}
