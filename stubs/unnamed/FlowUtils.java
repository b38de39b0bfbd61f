// Stand-in for kotlin.sequences.SequencesKt helpers (asSequence of an iterator, take, toSet) under the name FlowUtils: hands on to kotlin-stdlib.
package unnamed;

import java.util.Iterator;
import java.util.Set;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static <T> IteratorSequence asSequence(Iterator<T> iterator) {
        Sequence<T> sequence = SequencesKt.asSequence(iterator);
        return sequence::iterator;
    }

    public static <T> Sequence<T> take(Sequence<T> sequence, int n) {
        return SequencesKt.take(sequence, n);
    }

    public static <T> Set<T> toSet(Sequence<T> sequence) {
        return SequencesKt.toSet(sequence);
    }
}
