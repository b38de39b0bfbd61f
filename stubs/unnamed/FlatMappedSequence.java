// Stand-in for kotlin.sequences.FlatteningSequence under the name FlatMappedSequence: iterates through the real kotlin-stdlib class.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class FlatMappedSequence implements ItemSequence {
    public final Sequence sequence;
    public final Function1 transform;
    public final Function1 iteratorFunction;

    public FlatMappedSequence(Sequence sequence, Function1 transform, Function1 iteratorFunction) {
        this.sequence = sequence;
        this.transform = transform;
        this.iteratorFunction = iteratorFunction;
    }

    @Override
    public Iterator iterator() {
        return new kotlin.sequences.FlatteningSequence(sequence, transform, iteratorFunction).iterator();
    }
}
