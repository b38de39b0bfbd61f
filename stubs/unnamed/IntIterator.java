// Stand-in for kotlin.collections.IntIterator (a progression's iterator) under its own name: extends the real class and
// hands on to the real iterator; hasNext is also a field, as callers read it.
package unnamed;

public class IntIterator extends kotlin.collections.IntIterator {
    private final kotlin.collections.IntIterator delegate;
    public boolean hasNext;

    public IntIterator(kotlin.collections.IntIterator delegate) {
        this.delegate = delegate;
        this.hasNext = delegate.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = delegate.nextInt();
        hasNext = delegate.hasNext();
        return value;
    }
}
