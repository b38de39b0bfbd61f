// Stand-in for kotlin.sequences.FilteringSequence under the name FilteredSequence: iterates through the real kotlin-stdlib class.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class FilteredSequence<T> implements ItemSequence<T> {
    public final Sequence<T> sequence;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilteredSequence(Sequence<T> sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<T> iterator() {
        return new kotlin.sequences.FilteringSequence<T>(sequence, sendWhen, predicate).iterator();
    }
}
