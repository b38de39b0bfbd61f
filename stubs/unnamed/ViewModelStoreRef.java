// Stand-in for androidx.lifecycle.ViewModelStore under the name ViewModelStoreRef: view models by key; clear() clears each once.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public class ViewModelStoreRef {
    private final LinkedHashMap<String, ClearableViewModel> map = new LinkedHashMap<>();

    public ViewModelStoreRef() {
    }

    /** Stores the model; one it replaces is cleared. */
    public final void put(String key, ClearableViewModel viewModel) {
        ClearableViewModel old = map.put(key, viewModel);
        if (old != null && old != viewModel) {
            old.clear();
        }
    }

    public final ClearableViewModel get(String key) {
        return map.get(key);
    }

    public final Set<String> keys() {
        return map.keySet();
    }

    public final void clear() {
        for (ClearableViewModel vm : new ArrayList<>(map.values())) {
            vm.clear();
        }
        map.clear();
    }
}
