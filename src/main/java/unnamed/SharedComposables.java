package unnamed;

/**
 * R8 merged the material3 HorizontalDivider and the foundation Box with the app's language picker
 * into this holder. The library members hand on to their stand-ins.
 */
public final class SharedComposables {
    private SharedComposables() {
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void divider(Modifier modifier, float thickness, long color, ag0 composer, int changed, int defaults) {
        UiWidgets.divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** Box(modifier, contentAlignment, content). */
    public static void box(Modifier modifier, Object contentAlignment, Object content, ag0 composer, int changed) {
        Panels.container(modifier, contentAlignment, content, composer, changed);
    }

    /**
     * The app's language picker: its label and current value (the default label when none), then
     * a row per primary language; a tap hands the language code to onChange.
     */
    public static void languagePicker(String value, String label, String defaultLabel, Callback2 onChange, ag0 composer, int changed) {
        TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        TextComposable.text(value == null || value.isEmpty() ? defaultLabel : value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 131070);
        LanguageListKt.languageList(null, null, null, false, null, null, null, true, onChange, composer, 0, 0);
    }
}
