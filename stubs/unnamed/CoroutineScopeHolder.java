// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name CoroutineScopeHolder: zi0 (the real interface) under the name its callers use.
package unnamed;

public interface CoroutineScopeHolder extends zi0 {
}
