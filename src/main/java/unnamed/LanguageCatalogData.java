/*
 * Holds a picker's two language lists and checks whether a code is offered: the code must pass
 * LanguageCodes.isValid, then match some entry's iso exactly in either list.
 */
package unnamed;

import java.util.List;

/**
 * The language lists a language picker offers: the primary languages, then the additional ones.
 */
public final class LanguageCatalogData {
    public final List primary;
    public final List additional;

    public LanguageCatalogData(List primary, List additional) {
        this.primary = primary;
        this.additional = additional;
    }

    public final boolean contains(String code) {
        return LanguageCodes.isValid(code) && (offers(primary, code) || offers(additional, code));
    }

    private static boolean offers(List languages, String code) {
        for (Object language : languages) {
            // Each element is cast to Language, so any other element type throws
            // ClassCastException.
            if (code.equals(((Language) language).iso)) {
                return true;
            }
        }
        return false;
    }
}
