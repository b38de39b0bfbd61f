// Stand-in for androidx.navigation.NavControllerViewModel under the name NavViewModels: kept in the host's view-model store, it keeps one view-model store per back stack entry id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class NavViewModels extends ClearableViewModel {
    static final String KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + NavViewModels.class.getName();

    private final Map<String, ViewModelStoreRef> stores = new HashMap<>();

    /** NavControllerViewModel.getInstance: the one kept in the store, made there the first time. */
    public static NavViewModels of(ViewModelStoreRef store) {
        ClearableViewModel existing = store.get(KEY);
        if (existing instanceof NavViewModels) {
            return (NavViewModels) existing;
        }
        NavViewModels created = new NavViewModels();
        store.put(KEY, created);
        return created;
    }

    /** The entry's store (made the first time). */
    public ViewModelStoreRef storeFor(String entryId) {
        ViewModelStoreRef store = stores.get(entryId);
        if (store == null) {
            store = new ViewModelStoreRef();
            stores.put(entryId, store);
        }
        return store;
    }

    /** Clears and forgets the entry's store. */
    public void clear(String entryId) {
        ViewModelStoreRef store = stores.remove(entryId);
        if (store != null) {
            store.clear();
        }
    }

    @Override
    public void onCleared() {
        for (ViewModelStoreRef store : stores.values()) {
            store.clear();
        }
        stores.clear();
    }

    @Override
    public String toString() {
        return "NavControllerViewModel{viewModelStores=" + stores.keySet() + "}";
    }
}
