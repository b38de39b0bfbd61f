// Stand-in for kotlinx.coroutines.Dispatchers.Main under an obfuscated holder name: the real object.
package unnamed;

public final class DispatcherHolder {
    public static final kotlinx.coroutines.MainCoroutineDispatcher MAIN = kotlinx.coroutines.Dispatchers.getMain();

    private DispatcherHolder() {
    }
}
