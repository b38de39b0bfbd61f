// Stand-in for androidx.compose.runtime.collection.MutableVector under one of its names: a growable array whose backing array and size callers read directly.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

/**
 * Keeps its elements in the first size slots of one backing array, which three fields share.
 * Unlike MutableVector, whose constructor also takes a size, this constructor takes only the
 * array, so a new vector starts empty however full that array is.
 */
public class ObjectVector {
    /** The backing array (its first size entries are the elements); the same array under three names. */
    public Object[] content;
    public Object[] elements;
    public Object[] items;
    public int size;

    public ObjectVector(Object[] content) {
        setArray(content);
    }

    private void setArray(Object[] a) {
        content = a;
        elements = a;
        items = a;
    }

    private void ensureCapacity(int capacity) {
        if (content.length < capacity) {
            setArray(Arrays.copyOf(content, Math.max(capacity, Math.max(16, content.length * 2))));
        }
    }

    public boolean add(Object element) {
        ensureCapacity(size + 1);
        content[size++] = element;
        return true;
    }

    public void insertAt(int index, Object element) {
        ensureCapacity(size + 1);
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = element;
        size++;
    }

    public boolean addAllAt(int index, Collection<?> elements) {
        if (elements.isEmpty()) {
            return false;
        }
        int n = elements.size();
        ensureCapacity(size + n);
        System.arraycopy(content, index, content, index + n, size - index);
        int i = index;
        for (Object e : elements) {
            content[i++] = e;
        }
        size += n;
        return true;
    }

    public Object get(int index) {
        return content[index];
    }

    public int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(content[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    public Object removeAt(int index) {
        Object old = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return old;
    }

    public boolean removeElement(Object element) {
        int i = indexOf(element);
        if (i < 0) {
            return false;
        }
        removeAt(i);
        return true;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }
}
