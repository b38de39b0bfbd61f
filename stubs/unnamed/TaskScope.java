// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name TaskScope: zi0 (the real interface) under the name its callers use.
package unnamed;

public interface TaskScope extends zi0 {
}
