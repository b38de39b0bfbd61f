// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name CoroutineScopeHolder: zi0 (the real interface) under the name its callers use (a CoroutineScope3 too, the same interface).
package unnamed;

public interface CoroutineScopeHolder extends CoroutineScope3 {
}
