// Stand-in for kotlinx.coroutines.Dispatchers under its obfuscated name: hands on to kotlinx-coroutines.
package unnamed;

public class nv0 {
    /** Dispatchers.Default; its callers hold it as a BackgroundDispatcher, which dispatches on the real one. */
    public static final BackgroundDispatcher defaultDispatcher = new BackgroundDispatcher(kotlinx.coroutines.Dispatchers.getDefault());

    nv0() {
    }
}
