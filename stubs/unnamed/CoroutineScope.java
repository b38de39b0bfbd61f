// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name CoroutineScope: zi0 (the real interface) under the name its callers use.
package unnamed;

public interface CoroutineScope extends zi0 {
}
