// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry: where rememberSaveable restores values from and registers its providers.
package unnamed;

public interface SaveableStateRegistry {
    /** The restored value for the key (null if none), removed from the restored set. */
    Object consumeRestored(String key);

    boolean canBeSaved(Object value);

    /** Registers a provider of the value to save under the key; the result unregisters it. */
    DisposableResource registerProvider(String key, kotlin.jvm.functions.Function0 valueProvider);
}
