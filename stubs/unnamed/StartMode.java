// Stand-in for kotlinx.coroutines.CoroutineStart under its obfuscated name StartMode: CoroutineStart under the name its callers use.
package unnamed;

public final class StartMode extends CoroutineStart {
    private StartMode() {
    }
}
