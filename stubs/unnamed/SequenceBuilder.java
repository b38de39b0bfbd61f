// Stand-in for kotlin.sequences.SequencesKt under the name SequenceBuilder: hands on to kotlin-stdlib.
// It carries the members of the SequencesKt names (SequenceUtils and Sequences are subclasses).
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class SequenceBuilder {
    protected SequenceBuilder() {
    }

    public static <T> ItemSequence<T> asSequence(Iterator<T> iterator) {
        Sequence<T> sequence = SequencesKt.asSequence(iterator);
        return sequence::iterator;
    }

    /** generateSequence(seed, nextFunction), function first. */
    public static <T> ItemSequence<T> iterate(Function1 nextFunction, T seed) {
        Sequence<T> sequence = SequencesKt.generateSequence(seed, nextFunction);
        return sequence::iterator;
    }

    /** generateSequence(seed, nextFunction), function first. */
    public static <T> ItemSequence<T> generate(Function1 nextFunction, T seed) {
        return iterate(nextFunction, seed);
    }

    public static <T, R> ItemSequence<R> map(Sequence<T> sequence, Function1 transform) {
        Sequence<R> mapped = SequencesKt.map(sequence, transform);
        return mapped::iterator;
    }

    public static <T, R> ItemSequence<R> mapNotNull(Sequence<T> sequence, Function1 transform) {
        Sequence<R> mapped = SequencesKt.mapNotNull(sequence, transform);
        return mapped::iterator;
    }

    /** mapNotNull (the callers keep the non-null results of the function). */
    public static <T, R> ItemSequence<R> filter(Sequence<T> sequence, Function1 transform) {
        return mapNotNull(sequence, transform);
    }

    public static <T> TakeSequence<T> take(Sequence<T> sequence, int n) {
        return new TakeSequence<T>(sequence, n);
    }

    public static <T> T firstOrNull(Sequence<T> sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    /** minWithOrNull: the first element in the comparator's order. */
    public static <T> T bestOf(Sequence<T> sequence, Comparator<? super T> comparator) {
        return SequencesKt.minWithOrNull(sequence, comparator);
    }

    public static <T> List<T> toList(Sequence<T> sequence) {
        return SequencesKt.toList(sequence);
    }

    /** toList. */
    public static <T> List<T> toCollection(Sequence<T> sequence) {
        return SequencesKt.toList(sequence);
    }

    public static <T> Set<T> toSet(Sequence<T> sequence) {
        return SequencesKt.toSet(sequence);
    }
}
