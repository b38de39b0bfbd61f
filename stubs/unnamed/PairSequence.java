// Stand-in for kotlin.sequences.TransformingSequence (the map of a filtered sequence) under the name PairSequence.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class PairSequence<T, R> extends TransformingSequence<T, R> {
    public PairSequence(Sequence<T> sequence, Function1 transformer) {
        super(sequence, transformer);
    }
}
