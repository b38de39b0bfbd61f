// Stand-in for kotlinx.coroutines' main-dispatcher loader (Dispatchers.Main) under its obfuscated name: the real object.
package unnamed;

public final class MainDispatcherHolder {
    public static final kotlinx.coroutines.MainCoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
