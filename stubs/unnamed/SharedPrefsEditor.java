// Stand-in for android.content.SharedPreferences.Editor under the name its callers cast to: the real interface, and
// of() lends a plain editor this name.
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public interface SharedPrefsEditor extends SharedPreferences.Editor {

    /** editor itself when it already carries this name, otherwise a view that hands on to it. */
    static SharedPrefsEditor of(SharedPreferences.Editor editor) {
        if (editor == null || editor instanceof SharedPrefsEditor) {
            return (SharedPrefsEditor) editor;
        }
        return new SharedPrefsEditor() {
            @Override
            public SharedPrefsEditor putString(String key, String value) {
                editor.putString(key, value);
                return this;
            }

            @Override
            public SharedPrefsEditor putStringSet(String key, Set<String> values) {
                editor.putStringSet(key, values);
                return this;
            }

            @Override
            public SharedPrefsEditor putInt(String key, int value) {
                editor.putInt(key, value);
                return this;
            }

            @Override
            public SharedPrefsEditor putLong(String key, long value) {
                editor.putLong(key, value);
                return this;
            }

            @Override
            public SharedPrefsEditor putFloat(String key, float value) {
                editor.putFloat(key, value);
                return this;
            }

            @Override
            public SharedPrefsEditor putBoolean(String key, boolean value) {
                editor.putBoolean(key, value);
                return this;
            }

            @Override
            public SharedPrefsEditor remove(String key) {
                editor.remove(key);
                return this;
            }

            @Override
            public SharedPrefsEditor clear() {
                editor.clear();
                return this;
            }

            @Override
            public boolean commit() {
                return editor.commit();
            }

            @Override
            public void apply() {
                editor.apply();
            }
        };
    }
}
