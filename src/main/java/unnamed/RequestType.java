package unnamed;

import java.util.Locale;

/**
 * Kind of language-mode notice the session shows: a suggestion to translate a heard pair both
 * ways, a change the session made on its own, or the note that several languages are heard. The
 * banner picks its text by ordinal, so the order is fixed. key is the value stored and logged.
 */
public enum RequestType {
    SUGGESTION,
    AUTOMATIC_CHANGE,
    MULTILINGUAL;

    public final String key = name().toLowerCase(Locale.ROOT);
}
