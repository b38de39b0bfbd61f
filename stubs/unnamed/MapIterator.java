// Stand-in for the entry iterators of the sorted maps under the name MapIterator: kind 0 walks a SortedMapA's entries, any other a SortedMapB's; remove removes the current one.
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapIterator implements Iterator {
    public final int kind;
    private final Iterator<Map.Entry<Comparable, Object>> delegate;

    public MapIterator(Map map, int kind) {
        this.kind = kind;
        this.delegate = kind == 0 ? ((SortedMapA) map).entries.entrySet().iterator() : ((SortedMapB) map).entries.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
