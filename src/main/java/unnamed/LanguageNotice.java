package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A language-mode notice as a meeting stores it, so a resumed meeting can show it again: its
 * kind (category), the language it is about, the pair heard, the reason (label), the evidence
 * counts (extras) and the segment from which it applies (segmentBoundary, also read as index).
 */
public final class LanguageNotice {
    public final RequestType category;
    public final String language;
    public final Pair pair;
    public final String label;
    public final Map extras;
    public final int segmentBoundary;
    public final int index;

    public LanguageNotice(RequestType category, String language, Pair pair, String label, Map extras, int segmentBoundary) {
        this.category = category;
        this.language = language;
        this.pair = pair;
        this.label = label;
        this.extras = extras != null ? extras : Collections.emptyMap();
        this.segmentBoundary = segmentBoundary;
        this.index = segmentBoundary;
    }

    /**
     * The same notice applying from segment segmentCount when it pointed past the last segment.
     */
    public static LanguageNotice clampSegmentBoundary(LanguageNotice notice, int segmentCount) {
        if (notice.segmentBoundary <= segmentCount) {
            return notice;
        }
        return new LanguageNotice(notice.category, notice.language, notice.pair, notice.label, notice.extras, segmentCount);
    }

    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("category", category.key);
            json.put("language", language);
            if (pair != null) {
                json.put("pair", new JSONArray().put(pair.getFirst()).put(pair.getSecond()));
            }
            if (label != null) {
                json.put("label", label);
            }
            json.put("extras", new JSONObject(extras));
            json.put("segmentBoundary", segmentBoundary);
            return json;
        } catch (JSONException error) {
            throw new IllegalStateException(error);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageNotice)) {
            return false;
        }
        LanguageNotice that = (LanguageNotice) other;
        return category == that.category && segmentBoundary == that.segmentBoundary
                && java.util.Objects.equals(language, that.language) && java.util.Objects.equals(pair, that.pair)
                && java.util.Objects.equals(label, that.label) && extras.equals(that.extras);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(category, language, pair, label, extras, segmentBoundary);
    }

    @Override
    public final String toString() {
        return "LanguageNotice(category=" + category + ", language=" + language + ", pair=" + pair + ", label=" + label
                + ", segmentBoundary=" + segmentBoundary + ")";
    }
}
