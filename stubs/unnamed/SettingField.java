// Stand-in for the ui-semantics SemanticsPropertyKey under the name SettingField: PrefKey (the key R8 merged with ValueKey) under this name.
package unnamed;

public class SettingField extends PrefKey {
    public SettingField(String name) {
        super(name);
    }
}
