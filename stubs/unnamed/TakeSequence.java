// Stand-in for kotlin.sequences.TakeSequence under its own name: the sequence that SequencesKt.take builds.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class TakeSequence<T> implements ItemSequence<T> {
    private final Sequence<T> taken;

    public TakeSequence(Sequence<T> sequence, int count) {
        this.taken = SequencesKt.take(sequence, count);
    }

    @Override
    public Iterator<T> iterator() {
        return taken.iterator();
    }
}
