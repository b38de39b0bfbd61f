// Stand-in for androidx.lifecycle.SavedStateHandle under this name: a view model's keyed values that are saved with its owner's state.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class SavedStateHandle {
    public final Map<String, Object> regular = new LinkedHashMap<>();

    public SavedStateHandle() {
    }

    public SavedStateHandle(Map<String, ?> initial) {
        regular.putAll(initial);
    }

    /** The handle of a restored bundle (plus the defaults that the bundle does not override). */
    public static SavedStateHandle fromBundles(Bundle restored, Bundle defaults) {
        SavedStateHandle handle = new SavedStateHandle();
        // The library reads keys and values lists from a restored bundle and ignores the defaults
        // then; this stub merges each top-level entry of both, with restored values winning.
        if (defaults != null) {
            for (String key : defaults.keySet()) {
                handle.regular.put(key, defaults.get(key));
            }
        }
        if (restored != null) {
            for (String key : restored.keySet()) {
                handle.regular.put(key, restored.get(key));
            }
        }
        return handle;
    }

    public boolean contains(String key) {
        return regular.containsKey(key);
    }

    public Object get(String key) {
        return regular.get(key);
    }

    public void set(String key, Object value) {
        // The library throws IllegalArgumentException here for a type it cannot save; this stub
        // stores any value and fails only in saveState.
        regular.put(key, value);
    }

    public Object remove(String key) {
        return regular.remove(key);
    }

    public Set<String> keys() {
        return regular.keySet();
    }

    /** The values as a bundle (what the registry saves). */
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> e : regular.entrySet()) {
            put(bundle, e.getKey(), e.getValue());
        }
        return bundle;
    }

    private static void put(Bundle bundle, String key, Object value) {
        if (value == null) {
            bundle.putString(key, null);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof android.os.Parcelable) {
            bundle.putParcelable(key, (android.os.Parcelable) value);
        } else if (value instanceof java.io.Serializable) {
            bundle.putSerializable(key, (java.io.Serializable) value);
        } else {
            throw new IllegalArgumentException("Can't put value with type " + value.getClass() + " into saved state");
        }
    }
}
