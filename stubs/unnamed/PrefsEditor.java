// Stand-in for androidx.datastore.preferences.core.MutablePreferences under the name PrefsEditor: the preferences an edit block changes.
package unnamed;

import java.util.Map;

public class PrefsEditor extends PreferenceSnapshot {
    public PrefsEditor() {
    }

    public PrefsEditor(Map<PrefKey, Object> values) {
        super(values);
    }

    /** Sets the key's value (null removes it). */
    public void set(PrefKey key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public Object remove(PrefKey key) {
        return values.remove(key);
    }

    public void clear() {
        values.clear();
    }

    public void putAll(PreferenceSnapshot other) {
        values.putAll(other.values);
    }
}
