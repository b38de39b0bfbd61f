// Stand-in for androidx.compose.runtime.collection.MutableVector.MutableVectorList under another name: a List view of a vector.
package unnamed;

/**
 * A live List over the first size slots of vector; set and remove check the index through get
 * first.
 */
public final class ObserverListView extends java.util.AbstractList<Object> {
    public final ObjectVector vector;

    public ObserverListView(ObjectVector vector) {
        this.vector = vector;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= vector.size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + vector.size);
        }
        return vector.content[index];
    }

    @Override
    public int size() {
        return vector.size;
    }

    @Override
    public void add(int index, Object element) {
        vector.insertAt(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        Object old = get(index);
        vector.content[index] = element;
        return old;
    }

    @Override
    public Object remove(int index) {
        get(index);
        return vector.removeAt(index);
    }
}
