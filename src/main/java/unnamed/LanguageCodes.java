package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Pair;

/**
 * Language codes as meetings, settings and reports store them: checking, normalising to the
 * language's base code, and naming them for people and for the AI prompts.
 */
public final class LanguageCodes {
    public static final CodeTable table = CodeTable.DEFAULT;

    // Every language the app offers, primary ones first.
    public static final List languages = LanguageCatalog.allLanguages;

    // A base code of two or three letters, optionally followed by script or region subtags.
    private static final Pattern TAG = Pattern.compile("^[a-z]{2,3}(?:-[a-z0-9]{2,8})*$");

    private static final String DEFAULT_LANGUAGE = "en";

    private LanguageCodes() {
    }

    /**
     * The base language of a code: "EN-us" and "en_US" give "en", "iw" gives "he". A null or blank
     * code gives "en".
     */
    public static String normalize(Object code) {
        String text = code == null ? "" : code.toString();
        if (text.trim().isEmpty()) {
            return DEFAULT_LANGUAGE;
        }
        String canonical = table.canonical(text);
        int dash = canonical.indexOf('-');
        return dash < 0 ? canonical : canonical.substring(0, dash);
    }

    /**
     * True for a well-formed code whose base language the app knows.
     */
    public static boolean isValid(String code) {
        if (code == null || code.trim().isEmpty()) {
            return false;
        }
        String canonical = table.canonical(code);
        return TAG.matcher(canonical).matches() && table.contains(normalize(canonical));
    }

    public static boolean isValidCode(String code) {
        return isValid(code);
    }

    /**
     * The English name of a known language, or null.
     */
    public static String nameOf(String code) {
        if (!isValid(code)) {
            return null;
        }
        return table.nameOf(normalize(code));
    }

    /**
     * The English name used when asking for output in a language; unknown codes fall back to
     * fallbackName.
     */
    public static String displayName(String code) {
        String name = nameOf(code);
        return name != null ? name : fallbackName(code);
    }

    /**
     * A label for a code that has no name: the trimmed code in upper case, or "Unknown".
     */
    public static String fallbackName(String code) {
        if (code == null || code.trim().isEmpty()) {
            return "Unknown";
        }
        return code.trim().toUpperCase(Locale.ROOT);
    }

    /**
     * A label for a language choice in the UI: the language's name, or the code itself.
     */
    public static String labelFor(String code) {
        return displayName(code);
    }

    /**
     * The first valid code of the meeting's own language, the app's language and the saved
     * default, normalised; "en" when none is valid.
     */
    public static String resolve(String preferred, String uiLanguage, String fromSettings) {
        for (String candidate : new String[]{preferred, uiLanguage, fromSettings}) {
            if (isValid(candidate)) {
                return normalize(candidate);
            }
        }
        return DEFAULT_LANGUAGE;
    }

    /**
     * The normalised code of a valid language, or null.
     */
    public static String code(String language) {
        return isValid(language) ? normalize(language) : null;
    }

    public static String resolveCode(String language) {
        return code(language);
    }

    /**
     * The target language of a translation: the normalised code, or "en" when it is not valid.
     */
    public static String normalizeTarget(String language) {
        String code = code(language);
        return code != null ? code : DEFAULT_LANGUAGE;
    }

    /**
     * The output language together with the language of the device: the output language is the
     * given one when valid, else the saved default; null when both sides are the same language.
     */
    public static Pair buildLanguagePair(String outputLanguage, String defaultLanguage, Locale deviceLocale) {
        String output = code(outputLanguage);
        if (output == null) {
            output = normalizeTarget(defaultLanguage);
        }
        String device = deviceLocale != null ? code(deviceLocale.getLanguage()) : null;
        if (device == null || device.equals(output)) {
            return null;
        }
        return new Pair(output, device);
    }

    /**
     * The pair in code order, so that (fr, en) and (en, fr) are the same pair; null stays null.
     */
    public static Pair canonicalPair(Pair pair) {
        if (pair == null) {
            return null;
        }
        String first = normalize(pair.getFirst());
        String second = normalize(pair.getSecond());
        return first.compareTo(second) <= 0 ? new Pair(first, second) : new Pair(second, first);
    }
}
