package unnamed;

import java.text.NumberFormat;

/** How the settings screen writes amounts of hours and the titles of built-in templates. */
public final class Formatters {
    private Formatters() {
    }

    /** A whole amount with the locale's grouping, e.g. 1,200. */
    public static String amount(long value) {
        return NumberFormat.getIntegerInstance().format(value);
    }

    /** The title of a built-in template from its string resource. */
    public static String titleText(int titleRes, ag0 composer) {
        return UiText.string(titleRes, composer);
    }
}
