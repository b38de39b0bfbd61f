// Stand-in for the ui-semantics property table (the delegated properties of SemanticsPropertiesKt, read by index)
// under the name SettingKeys. The code reads only entry 19, the receiver's `selected` property, so that entry alone
// is described; the others are read by no code.
package unnamed;

public final class SettingKeys {
    public static final SettingKey[] KEYS = new SettingKey[20];

    static {
        KEYS[19] = new Property("selected", "getSelected(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z");
    }

    private SettingKeys() {
    }

    /** A property of the semantics receiver, as its delegated-property metadata describes it. */
    public static final class Property extends kotlin.jvm.internal.PropertyReference1Impl implements SettingKey {
        public Property(String name, String signature) {
            super(TermsTransaction.class, name, signature, 1);
        }
    }
}
