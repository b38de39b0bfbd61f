// Stand-in for androidx.datastore.preferences.core.Preferences under the name PreferenceSnapshot: the preferences' values by key, as read at one time.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class PreferenceSnapshot {
    protected final LinkedHashMap<PrefKey, Object> values = new LinkedHashMap<>();

    public PreferenceSnapshot() {
    }

    public PreferenceSnapshot(Map<PrefKey, Object> values) {
        this.values.putAll(values);
    }

    public Object get(PrefKey key) {
        return values.get(key);
    }

    public boolean contains(PrefKey key) {
        return values.containsKey(key);
    }

    public Map<PrefKey, Object> asMap() {
        return Collections.unmodifiableMap(values);
    }

    /** A mutable copy, for an edit. */
    public PrefsEditor toMutablePreferences() {
        return new PrefsEditor(values);
    }

    /** A read-only copy. */
    public PreferenceSnapshot toPreferences() {
        return new PreferenceSnapshot(values);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferenceSnapshot && ((PreferenceSnapshot) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
