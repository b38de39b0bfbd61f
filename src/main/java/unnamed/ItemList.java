/*
 * Abstract indexed, iterable list that leaves get, set, size and iteration to subclasses.
 */
package unnamed;

import java.util.Iterator;

public abstract class ItemList implements Iterable, ListIteratorMarker {
    public abstract Object get(int index);

    public abstract int size();

    public abstract void set(int index, Item value);

    @Override
    public abstract Iterator iterator();

}
