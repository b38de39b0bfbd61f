// Stand-in for the iterator of the kotlin.text.Regex.findAll sequence under the name MatchIterator: hands on to the sequence's iterator.
package unnamed;

import java.util.Iterator;

public class MatchIterator implements Iterator {
    private final Iterator delegate;

    public MatchIterator(MatchSequence sequence) {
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
