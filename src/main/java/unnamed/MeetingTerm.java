package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One meeting term.
 *
 * Wire format:
 *   { id, spelling, pronunciations: [...], doNotTranslate, preferredRendering, enabled }
 *
 * `id` is an ASCII token matching `^[A-Za-z0-9_-]{1,64}$`.
 */
public final class MeetingTerm {
    public final String id;
    public final String spelling;
    public final List<String> pronunciations;
    public final boolean doNotTranslate;
    public final String preferredRendering;
    public final boolean enabled;

    public MeetingTerm(
            String id,
            String spelling,
            List<String> pronunciations,
            boolean doNotTranslate,
            String preferredRendering,
            boolean enabled
    ) {
        this.id = id;
        this.spelling = spelling;
        this.pronunciations = pronunciations;
        this.doNotTranslate = doNotTranslate;
        this.preferredRendering = preferredRendering;
        this.enabled = enabled;
    }

    /**
     * Bits set in {@code defaults} replace the matching argument with its default:
     * 1 a new random id, 4 no pronunciations, 0x10 no preferred rendering.
     */
    public MeetingTerm(String id, String spelling, ArrayList pronunciations, String preferredRendering, int defaults) {
        // doNotTranslate is always false and enabled always true here; bits 2, 8 and 0x20 have no
        // effect.
        this((defaults & 1) != 0 ? newId() : id, spelling,
                (defaults & 4) != 0 ? EmptyListValue.INSTANCE : (List) pronunciations,
                false, (defaults & 0x10) != 0 ? null : preferredRendering, true);
    }

    // Random UUID with its dashes removed.
    private static String newId() {
        // A 36-character UUID string becomes 32 hex characters.
        return NumberParser.replace(UUID.randomUUID().toString(), "-", "");
    }

    /**
     * Copies {@code term}; each bit set in {@code defaults} keeps the term's own value
     * for that argument (1 id, 2 spelling, 4 pronunciations, 8 doNotTranslate,
     * 0x10 preferredRendering, 0x20 enabled).
     */
    public static MeetingTerm copy(
            MeetingTerm term,
            String id,
            String spelling,
            List<String> pronunciations,
            boolean doNotTranslate,
            String preferredRendering,
            boolean enabled,
            int defaults
    ) {
        return new MeetingTerm(
                (defaults & 1) != 0 ? term.id : id,
                (defaults & 2) != 0 ? term.spelling : spelling,
                (defaults & 4) != 0 ? term.pronunciations : pronunciations,
                (defaults & 8) != 0 ? term.doNotTranslate : doNotTranslate,
                (defaults & 0x10) != 0 ? term.preferredRendering : preferredRendering,
                (defaults & 0x20) != 0 ? term.enabled : enabled);
    }

    /**
     * Returns a normalized MeetingTerm whose strings have been trimmed and whose
     * pronunciations have been de-duplicated case-INSENSITIVELY (preserving
     * first-occurrence order). An empty preferredRendering becomes {@code null}.
     * Returns {@code null} if the id, spelling, a pronunciation or the
     * preferredRendering fails validation, or if there are more than 16
     * pronunciations.
     */
    /** normalize() under the name other callers use. */
    public final MeetingTerm normalized() {
        return normalize();
    }

    public final MeetingTerm normalize() {
        String trimmedId = NetworkConfig.trim(id).toString();
        String trimmedSpelling = NetworkConfig.trim(spelling).toString();
        // Matched after trimming, so surrounding whitespace does not reject an otherwise valid id.
        if (!ID_PATTERN.matches(trimmedId)) return null;
        if (!TermsUtils.isUsable(trimmedSpelling)) return null;
        // The limit counts entries before de-duplication, so 17 entries fail even if several are
        // case variants of one another.
        if (pronunciations.size() > 16) return null;

        // Dedup case-insensitively, preserving order: a later entry that differs
        // only in case from an earlier one is dropped.
        HashSet<String> seenLower = new HashSet<>();
        ArrayList<String> deduped = new ArrayList<>();
        for (String raw : pronunciations) {
            String p = NetworkConfig.trim(raw).toString();
            // One unusable pronunciation rejects the whole term instead of being skipped.
            if (!TermsUtils.isUsable(p)) return null;
            // Keeps the first spelling seen: ["Kay", " kay", "KAY"] becomes ["Kay"].
            if (seenLower.add(p.toLowerCase(Locale.ROOT))) deduped.add(p);
        }
        // The kept entries must match the number of distinct lower-cased entries.
        ArrayList<String> lowered = new ArrayList<>(IterableHelpers.sizeOrDefault(pronunciations, 10));
        for (String raw : pronunciations) {
            lowered.add(NetworkConfig.trim(raw).toString().toLowerCase(Locale.ROOT));
        }
        if (deduped.size() != CollectionHelpers.toList(CollectionHelpers.toSet(lowered)).size()) return null;

        String trimmedPreferred = preferredRendering;
        if (trimmedPreferred != null) {
            String t = NetworkConfig.trim(trimmedPreferred).toString();
            // A preferredRendering that is only whitespace ends up null rather than empty.
            trimmedPreferred = (t == null || t.length() == 0) ? null : t;
        }
        // Validated only when present, so an absent rendering never fails normalization.
        if (trimmedPreferred != null && !TermsUtils.isUsable(trimmedPreferred)) return null;

        // 40 is 0x28 = 8 | 0x20, so doNotTranslate and enabled keep this term's values; the two
        // false arguments are ignored.
        return copy(this, trimmedId, trimmedSpelling, deduped, false, trimmedPreferred, false, 40);
    }

    /**
     * Serializes the term into a {@link JSONObject}. {@code preferredRendering} is
     * explicitly emitted as JSON `null` when absent.
     */
    public final JSONObject toJson() {
        try {
            return new JSONObject()
                    .put("id", id)
                    .put("spelling", spelling)
                    .put("pronunciations", new JSONArray(pronunciations))
                    .put("doNotTranslate", doNotTranslate)
                    .put("preferredRendering", preferredRendering == null ? JSONObject.NULL : preferredRendering)
                    .put("enabled", enabled);
        } catch (Throwable e) {
            // A checked JSONException from put is rethrown as is, not wrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MeetingTerm)) return false;
        MeetingTerm t = (MeetingTerm) o;
        // Compares the same six fields that hashCode combines, keeping the two consistent.
        return ChatMessageComposables.safeEquals(id, t.id)
                && ChatMessageComposables.safeEquals(spelling, t.spelling)
                && ChatMessageComposables.safeEquals(pronunciations, t.pronunciations)
                && doNotTranslate == t.doNotTranslate
                && ChatMessageComposables.safeEquals(preferredRendering, t.preferredRendering)
                && enabled == t.enabled;
    }

    @Override
    public final int hashCode() {
        // id, spelling and pronunciations are dereferenced here, so they must not be null; only
        // preferredRendering may be.
        int result = id.hashCode();
        result = 31 * result + spelling.hashCode();
        result = 31 * result + pronunciations.hashCode();
        result = 31 * result + Boolean.hashCode(doNotTranslate);
        result = 31 * result + (preferredRendering == null ? 0 : preferredRendering.hashCode());
        result = 31 * result + Boolean.hashCode(enabled);
        return result;
    }

    @Override
    public final String toString() {
        return "MeetingTerm(id=" + id + ", spelling=" + spelling
                + ", pronunciations=" + pronunciations
                + ", doNotTranslate=" + doNotTranslate
                + ", preferredRendering=" + preferredRendering
                + ", enabled=" + enabled + ")";
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it performs no check at runtime.
        throw (T) thrown;
    }

    // ASCII letters, digits, '_' and '-'; length capped at 64 chars.
    public static final RegexPattern ID_PATTERN =
            new RegexPattern("[A-Za-z0-9_-]{1,64}");
}
