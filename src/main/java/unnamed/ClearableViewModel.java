package unnamed;

import java.util.Iterator;

public abstract class ClearableViewModel {

    public final CloseableStore store = new CloseableStore();

    /**
     * Stores the closeable under the saved-state key and closes the one it replaces.
     * Once cleared, the closeable is closed right away instead.
     */
    public final void addCloseable(h24 closeable) {
        CloseableStore impl = this.store;
        if (impl.cleared) {
            CloseableStore.close(closeable);
            return;
        }
        AutoCloseable autoCloseable;
        synchronized (impl.lock) {
            autoCloseable = (AutoCloseable) impl.keyedCloseables.put("androidx.lifecycle.savedstate.vm.tag", closeable);
        }
        CloseableStore.close(autoCloseable);
    }

    /**
     * Called at the end of {@link #clear()}.
     */
    public void onCleared() {
    }

    /**
     * Closes every stored closeable once, then calls {@link #onCleared()}.
     */
    public final void clear() {
        CloseableStore impl = this.store;
        if (!impl.cleared) {
            impl.cleared = true;
            synchronized (impl.lock) {
                Iterator it = impl.keyedCloseables.values().iterator();
                while (it.hasNext()) {
                    CloseableStore.close((AutoCloseable) it.next());
                }
                Iterator it2 = impl.closeables.iterator();
                while (it2.hasNext()) {
                    CloseableStore.close((AutoCloseable) it2.next());
                }
                impl.closeables.clear();
            }
        }
        onCleared();
    }
}
