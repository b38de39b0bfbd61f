// Stand-in for kotlin.sequences.SequenceBuilderIterator (the iterator of a sequence {} block) under the name SequenceCursor:
// hands on to kotlin.sequences.SequencesKt.iterator.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

public class SequenceCursor implements Iterator {
    private final Iterator delegate;

    public SequenceCursor(Function2 block) {
        this.delegate = SequencesKt.iterator(block);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
