// Stand-in for the ui-semantics SemanticsProperties under the name SettingFields: the key a selectable node writes its
// selected state to.
package unnamed;

public final class SettingFields {
    public static final SettingField ENABLED = new SettingField("Selected");

    private SettingFields() {
    }
}
