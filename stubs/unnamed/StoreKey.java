// Stand-in for androidx.datastore.preferences.core.Preferences.Key under the name StoreKey: PrefKey under this name.
package unnamed;

public class StoreKey extends PrefKey {
    public StoreKey(String name) {
        super(name);
    }
}
