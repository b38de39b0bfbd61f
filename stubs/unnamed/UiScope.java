// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name UiScope: zi0 (the real interface) under the name its callers use.
package unnamed;

public interface UiScope extends zi0 {
}
