package unnamed;

/**
 * R8 merged the material3 HorizontalDivider and the foundation Box with the app's language picker
 * into this holder. The library members hand on to their stand-ins; the language picker is app code
 * and is not here.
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
}
