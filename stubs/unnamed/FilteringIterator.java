// Stand-in for the iterator of kotlin.sequences.FilteringSequence under the name FilteringIterator: hands on to the sequence's iterator.
package unnamed;

import java.util.Iterator;

public class FilteringIterator implements Iterator {
    private final Iterator delegate;

    public FilteringIterator(FilteredSequence sequence) {
        this.delegate = sequence.iterator();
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
