package unnamed;

import java.util.Set;

import kotlin.text.Regex;

import org.json.JSONObject;

/**
 * What a reference-document response may hold: the id form, the detected types and the error codes
 * the backend reports.
 */
public final class DocumentRules {
    /** Document ids: 1 to 64 letters, digits, '_' or '-'. */
    public static final Regex ID_PATTERN = new Regex("[A-Za-z0-9_-]{1,64}");

    public static final Set<String> DETECTED_TYPES = Set.of("txt", "md", "csv", "pdf", "docx", "image", "other");

    public static final Set<String> ERROR_CODES = Set.of("unsupported_document", "unreadable_document", "document_too_large", "document_corrupt");

    private DocumentRules() {
    }

    /** The string at key, or null when the key is missing or JSON null. */
    public static String optString(JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }
}
