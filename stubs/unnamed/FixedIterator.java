// Stand-in for a read-only iterator (the one FixedCollection hands out): remove() is not supported.
package unnamed;

import java.util.Iterator;

public abstract class FixedIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
