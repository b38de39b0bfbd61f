/*
 * Creates SpellRequest objects, each with a fresh id from a shared counter. create copies up to 16
 * filtered and mapped extras. createFromSuggestion takes every field from a LanguageNotice and
 * picks the request type from its category.
 */
package unnamed;

import kotlin.Pair;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestFactory {

    /**
     * The counter is incremented atomically, so concurrent callers get distinct ids; the first id
     * is 1.
     */
    public final AtomicLong idCounter;

    public RequestFactory(int variant) {
        idCounter = new AtomicLong(0);
    }

    public SpellRequest create(final RequestType type, final String text,
                               Pair pair, String label,
                               Map extras, final int index) {
        final long id = idCounter.incrementAndGet();
        final RequestSettings settings = RequestSettingsHolder.CURRENT;
        // copies the filtered and mapped extras into an insertion-ordered map
        final IterableSequence entries = CollectionSequences.asSequence((Iterable) extras.entrySet());
        final FilteringSequence filtered = new FilteringSequence(entries, true, new EntryFilter(22));
        // Only the first 16 entries that pass the filter are kept, after mapping.
        final TakeSequence limited = SequenceUtils.take(new TransformingSequence(filtered, new EntryMapper(19)), 16);
        final Map copied = new LinkedHashMap<>();
        for (Iterator iterator = limited.iterator(); iterator.hasNext();) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            copied.put(entry.getKey(), entry.getValue());
        }
        return new SpellRequest(id, type, text, pair, label, copied, index);
    }

    public SpellRequest createFromSuggestion(LanguageNotice suggestion, String text) {
        final long id = idCounter.incrementAndGet();
        final RequestType type;
        // Category ordinals 0, 1 and 2 map to suggestion, automatic change and multilingual.
        switch (suggestion.category.ordinal()) {
        case 0:
            type = RequestType.SUGGESTION;
            break;
        case 1:
            type = RequestType.AUTOMATIC_CHANGE;
            break;
        case 2:
            type = RequestType.MULTILINGUAL;
            break;
        default:
            // An unmatched ordinal is reported and the method returns null, even though an id has
            // already been taken.
            Log2.noWhenBranchMatched();
            return null;
        }
        return new SpellRequest(id, type, text, suggestion.pair,
                suggestion.label, suggestion.extras, suggestion.index);
    }
}
