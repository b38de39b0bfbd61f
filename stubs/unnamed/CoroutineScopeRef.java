// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name CoroutineScopeRef: zi0 (the real interface) under the name its callers use.
package unnamed;

public interface CoroutineScopeRef extends zi0 {
}
