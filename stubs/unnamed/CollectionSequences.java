// Stand-in for kotlin.collections.CollectionsKt.asSequence under the name CollectionSequences: hands on to kotlin-stdlib.
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class CollectionSequences {
    private CollectionSequences() {
    }

    public static <T> IterableSequence asSequence(Iterable<T> iterable) {
        Sequence<T> sequence = CollectionsKt.asSequence(iterable);
        return sequence::iterator;
    }
}
