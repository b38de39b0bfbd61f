// Stand-in for kotlinx.coroutines.Dispatchers.Default under the name the database holder reads it by.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherDefaults {
    private DispatcherDefaults() {
    }

    public static final DispatcherRef primary = new DispatcherRef(Dispatchers.getDefault());
}
