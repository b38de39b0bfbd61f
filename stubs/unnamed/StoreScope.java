// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name StoreScope: zi0 (the real interface) under the name its callers use.
package unnamed;

public interface StoreScope extends zi0 {
}
