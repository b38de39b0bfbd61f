// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name CoroutineScope2: zi0 (the real interface) under the name its callers use.
package unnamed;

public interface CoroutineScope2 extends zi0 {
}
