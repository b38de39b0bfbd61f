// Stand-in for kotlinx.coroutines.Dispatchers under its obfuscated name DispatcherProvider: nv0 under the name its callers use.
package unnamed;

public final class DispatcherProvider extends nv0 {
    private DispatcherProvider() {
    }
}
