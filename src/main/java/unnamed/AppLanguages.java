package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Languages the app's own interface can be switched to (pref app_language), as codes: the
 * catalog's primary languages. An empty pref follows the device.
 */
public final class AppLanguages {
    public static final List supported;

    static {
        ArrayList codes = new ArrayList();
        for (Object entry : LanguageCatalog.primaryLanguages) {
            codes.add(((Language) entry).iso);
        }
        supported = Collections.unmodifiableList(codes);
    }

    private AppLanguages() {
    }
}
