// Stand-in for androidx.datastore.preferences.core.Preferences.Key under the name SettingField: PrefKey under this name.
package unnamed;

public class SettingField extends PrefKey {
    public SettingField(String name) {
        super(name);
    }
}
