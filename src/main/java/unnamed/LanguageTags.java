/*
 * Validates and converts language tags and language pairs. A tag is valid when it is at most 24
 * characters and matches the pattern: a 2–3 letter primary subtag followed by up to two subtags of
 * 2–8 letters or 3 digits. A pair is two distinct valid tags, stored as "a,b" text. parsePair and
 * formatPair convert between text and Pair, normalizeLanguage puts a pair in sorted order, and
 * resolveOrDefault and resolveFallback choose a tag, falling back to "en" or the policy's target.
 */
package unnamed;

import kotlin.Pair;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class LanguageTags {
    public static final Dispatcher languageTagPattern;
    public static final Set reservedKeys;

    static {
        Dispatcher dispatcher = new Dispatcher("^[A-Za-z]{2,3}(?:-[A-Za-z]{2,8}|-[0-9]{3}){0,2}$");
        languageTagPattern = dispatcher;
        reservedKeys = ArrayUtils.toSet(new String[]{"stale", "base_joined", "multilingual", "evidence", "turns", "base"});
    }

    public static final Pair parsePair(String str) {
        if (str == null) {
            str = "";
        }
        // Only text that splits into exactly two parts is accepted: "en, de" gives ("en","de")
        // after trimming, while "en" or "en,de,fr" yields null.
        List list = StringOps.split(str, new char[]{','}, 6);
        if (list.size() == 2) {
            String obj = StringOps.trim((String) list.get(0)).toString();
            String obj2 = StringOps.trim((String) list.get(1)).toString();
            Pair pair = new Pair(obj, obj2);
            // Rejects pairs such as "en,en" or pairs containing an invalid tag.
            if (isValidPair(pair)) {
                return pair;
            }
        }
        return null;
    }

    /**
     * Does the reverse of parsePair; a null pair gives the empty string rather than null.
     */
    public static final String formatPair(Pair pair) {
        String str = "";
        if (pair != null) {
            Object second;
            Object first;
            first = pair.getFirst();
            second = pair.getSecond();
            StringBuilder sb = new StringBuilder();
            sb.append(first);
            sb.append(",");
            sb.append(second);
            str = sb.toString();
        }
        return str;
    }

    public static final String formatPairForDisplay(Pair pair) {
        if (pair == null) {
            return null;
        }
        // Sorting means ("fr","de") and ("de","fr") both display as "de,fr".
        List sorted = Collections2.sorted(ArrayUtils2.listOf(new String[]{(String) pair.getFirst(), (String) pair.getSecond()}));
        String first = (String) sorted.get(0);
        String second = (String) sorted.get(1);
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(",");
        sb.append(second);

        return sb.toString();
    }

    /**
     * When set is non-null it is first reduced to its valid tags, and a null set is passed on as
     * null. The filters chain lazily over a MapSequence of iterable: TagFilter, then
     * AllowedTagFilter with the allowed set, then a SwitchFunction holding the seen set. Nothing
     * runs until toList pulls results.
     */
    public static final List filterValidTags(Iterable iterable, Set set) {
        Set allowed;
        if (set != null) {
            Iterable candidates = (Iterable) set;
            ArrayList arrayList = new ArrayList();
            for (Object obj : candidates) {
                if (isValidTag((String) obj)) {
                    arrayList.add(obj);
                }
            }
            allowed = Collections2.toSet(arrayList);
        } else {
            allowed = null;
        }
        // Created fresh on each call, so state from one call never affects another.
        LinkedHashSet seen = new LinkedHashSet();
        MapSequence source = new MapSequence(1, iterable);
        TagFilter tagFilter = TagFilter.INSTANCE;
        FilteredSequence filtered = new FilteredSequence(source, true, tagFilter);
        AllowedTagFilter allowedFilter = new AllowedTagFilter(allowed, 0);
        FilteredSequence allowedTags = new FilteredSequence(filtered, true, allowedFilter);
        SwitchFunction seenFilter = new SwitchFunction(9, seen);
        // keeps at most five tags
        return SequenceBuilder.toList(SequenceBuilder.take(new FilteredSequence(allowedTags, true, seenFilter), 5));
    }

    /**
     * Returns str when it is a valid tag and "en" otherwise: "fr-CA" stays as it is, while
     * "french" or null becomes "en".
     */
    public static String resolveOrDefault(String str) {
        if (str != null) {
            if (!isValidTag(str)) {
                str = null;
            }
            if (str != null) {
                return str;
            }
        }
        // "en" matches the pattern, so this yields "en".
        String fallback = isValidTag("en") ? "en" : null;
        return fallback == null ? "en" : fallback;
    }

    public static String normalize(String str) { return resolveOrDefault(str); }

    public static final String normalizeLanguage(String str) {
        // "multilingual" passes through unchanged. Any other value must parse as a valid pair, so
        // "fr, de" becomes "de,fr"; everything else, including null and a single tag, gives null.
        if (ChatMessageComposables.safeEquals(str, "multilingual")) {
            return str;
        }
        Pair parsePair = parsePair(str);
        if (parsePair != null) {
            if (!isValidPair(parsePair)) {
                parsePair = null;
            }
            if (parsePair != null) {
                return formatPairForDisplay(parsePair);
            }
        }
        return null;
    }

    /**
     * Picks the language for segment i. A valid preferred tag wins. Otherwise, from
     * segmentBoundary on, the policy's pair maps language to its partner: with ("en","de"), "en"
     * gives "de" and "de" gives "en". A language in neither slot, or a segment before the
     * boundary, gets targetLanguage.
     */
    public static final String resolveFallback(LanguagePolicy languagePolicy, int i, String language, String preferred) {
        // getClass fails fast with NullPointerException on a null policy, as the later call does
        // on a null target.
        languagePolicy.getClass();
        String target = languagePolicy.targetLanguage;
        String result = null;
        if (preferred != null) {
            String validPreferred = isValidTag(preferred) ? preferred : null;
            if (validPreferred != null) {
                return validPreferred;
            }
        }
        Pair pair = languagePolicy.effectivePair;
        // Segments before the boundary ignore the pair.
        if (i < languagePolicy.segmentBoundary) {
            pair = null;
        }
        target.getClass();
        if (pair == null) {
            result = target;
        } else {
            Object first;
            Object second;
            first = pair.getFirst();
            second = pair.getSecond();
            if (ChatMessageComposables.safeEquals(language, first)) {
                result = (String) second;
            } else if (ChatMessageComposables.safeEquals(language, second)) {
                result = (String) first;
            }
        }
        return result == null ? target : result;
    }

    /**
     * A language-mode suggestion key as a meeting stores it (a language tag, or tags joined by
     * ',', ':' or '|'), trimmed; null when blank, longer than 64 characters or of other characters.
     */
    public static String normalizeSuggestionKey(String key) {
        if (key == null) {
            return null;
        }
        String trimmed = key.trim();
        // Only letters, digits, '_', ':', '|', ',' and '-' are allowed, so "en-US|de" passes but
        // "en de" is rejected.
        if (trimmed.isEmpty() || trimmed.length() > 64 || !trimmed.matches("[A-Za-z0-9_:|,-]+")) {
            return null;
        }
        return trimmed;
    }

    public static final boolean isValidTag(String str) {
        // The length check runs before the pattern, so over-long input is rejected without
        // matching; a null str throws NullPointerException.
        return str.length() <= 24 && languageTagPattern.matches(str);
    }

    public static final boolean isValidPair(Pair pair) {
        Object first;
        Object second;
        first = pair.getFirst();
        second = pair.getSecond();
        // The tags must differ, so ("en","en") fails even though each tag is valid.
        if (!ChatMessageComposables.safeEquals(first, second) && isValidTag((String) pair.getFirst())) {
            if (isValidTag((String) second)) {
                return true;
            }
        }
        return false;
    }
}
