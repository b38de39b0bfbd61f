// Stand-in for kotlin.sequences.TakeWhileSequence (sequence and predicate) under the name TransformSequence: iterates through the real kotlin-stdlib class.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class TransformSequence<T> implements ItemSequence<T> {
    public final Sequence<T> sequence;
    public final Function1 transform;

    public TransformSequence(Sequence<T> sequence, Function1 transform) {
        this.sequence = sequence;
        this.transform = transform;
    }

    @Override
    public Iterator<T> iterator() {
        return new kotlin.sequences.TakeWhileSequence<T>(sequence, transform).iterator();
    }
}
