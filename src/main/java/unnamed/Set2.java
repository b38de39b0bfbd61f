package unnamed;

import android.content.Context;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The kinds of generated meeting artifacts (summary, enhanced notes, report), and the device
 * language tag the live screen resolves its language from.
 */
public enum Set2 {
    SUMMARY,
    NOTES,
    REPORT;

    /**
     * The BCP 47 tag of the first locale of the context's configuration ("en-US").
     */
    public static String languageTag(Context context) {
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        Locale locale = locales.isEmpty() ? Locale.getDefault() : locales.get(0);
        return locale.toLanguageTag();
    }
}
