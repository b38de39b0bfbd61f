// Stand-in for androidx.compose.material3 AlertDialog and HorizontalDivider, merged by R8 with the text LocaleList.current, under the name its callers use: Panels (AlertDialog) under this name, with the divider and the current locales.
package unnamed;

public final class UiWidgets extends Panels {
    private UiWidgets() {
    }

    /** HorizontalDivider(modifier, thickness, color): a Divider node. */
    public static void divider(Modifier modifier, float thickness, long color, ag0 composer, int changed, int defaults) {
        WidgetNodes.emit(composer, "Divider", modifier, null, null, true, null, null, null, null);
    }

    /** LocaleList.current: the platform's current locales. */
    public static LocaleItems currentLocales() {
        android.os.LocaleList platform = android.os.LocaleList.getDefault();
        java.util.ArrayList<java.util.Locale> locales = new java.util.ArrayList<>();
        for (int i = 0; i < platform.size(); i++) {
            locales.add(platform.get(i));
        }
        return new LocaleItems(locales);
    }
}
