// Stand-in for kotlin.sequences.FilteringSequence under the name FilteringSequence: the FilteredSequence stand-in under this name.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class FilteringSequence<T> extends FilteredSequence<T> {
    public FilteringSequence(Sequence<T> sequence, boolean sendWhen, Function1 predicate) {
        super(sequence, sendWhen, predicate);
    }
}
