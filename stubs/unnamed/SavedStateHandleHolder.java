// Stand-in for androidx.lifecycle.SavedStateHandleController under the name SavedStateHandleHolder: ties a SavedStateHandle to a registry key while its view model lives; closing it stops saving.
package unnamed;

public final class SavedStateHandleHolder implements h24, SavedStateRegistry.Provider {
    public final String key;
    public final SavedStateHandle handle;
    public SavedStateRegistry registry;
    public boolean attached;

    public SavedStateHandleHolder(String key, SavedStateHandle handle) {
        this.key = key;
        this.handle = handle;
    }

    /** Registers the handle's state under the key (once). */
    public void attachToRegistry(SavedStateRegistry registry) {
        if (attached) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        attached = true;
        this.registry = registry;
        registry.registerSavedStateProvider(key, this);
    }

    @Override
    public android.os.Bundle saveState() {
        return handle.saveState();
    }

    @Override
    public void close() {
        if (attached && registry != null) {
            registry.unregisterSavedStateProvider(key);
        }
        attached = false;
    }
}
