// Stand-in for androidx.compose.ui.text.intl.LocaleList under another name: an ordered list of locales.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class LocaleItems {
    /** The platform's current locales. */
    public static final LocaleItems DEFAULT = current();

    /**
     * Holds java.util.Locale values, unlike Compose's LocaleList, whose items are its own
     * androidx.compose.ui.text.intl.Locale class.
     */
    public final List<Locale> locales;

    public LocaleItems(List<Locale> locales) {
        this.locales = Collections.unmodifiableList(new ArrayList<>(locales));
    }

    private static LocaleItems current() {
        android.os.LocaleList l = android.os.LocaleList.getDefault();
        ArrayList<Locale> out = new ArrayList<>();
        for (int i = 0; i < l.size(); i++) {
            out.add(l.get(i));
        }
        return new LocaleItems(out);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocaleItems && ((LocaleItems) o).locales.equals(locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }
}
