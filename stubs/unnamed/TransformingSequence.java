// Stand-in for kotlin.sequences.TransformingSequence (map) under its own name: iterates through the real kotlin-stdlib class.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class TransformingSequence<T, R> implements ItemSequence<R> {
    private final Sequence<T> sequence;
    private final Function1 transformer;

    public TransformingSequence(Sequence<T> sequence, Function1 transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public Iterator<R> iterator() {
        return new kotlin.sequences.TransformingSequence<T, R>(sequence, transformer).iterator();
    }
}
