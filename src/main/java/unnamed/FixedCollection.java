/*
 * A read-only base collection: every mutator throws UnsupportedOperationException whatever kind
 * holds, and subclasses supply iteration and array filling. kind picks the export path in toArray.
 * Kind 0 uses getBackingArray, getBackingEnd and fillArray, and every other kind uses
 * getBackingArrayOrNull, getCopyEnd and copyTo. Both paths read getCopyStart. The base
 * backing-array getters return null, so a subclass that doesn't override them always reaches the
 * fill step.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class FixedCollection extends AbstractCollection implements Serializable {
    /**
     * These are the zero-length seeds for the no-argument toArray: EMPTY_ARRAY for kind 0 and
     * EMPTY_ARRAY_COPY for every other kind. An empty collection returns its seed itself.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final Object[] EMPTY_ARRAY_COPY = new Object[0];
    public final int kind;

    public FixedCollection(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean add(Object object) {
        switch(this.kind) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection objectList) {
        switch(this.kind) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Writes the iterator's elements into the array from index 0 and returns how many it wrote; a
     * shorter array ends in ArrayIndexOutOfBoundsException.
     */
    public int copyTo(Object[] objectArray) {
        FixedIterator iterator2 = this.iteratorInternal();

        int i = 0;

        while (iterator2.hasNext()) {
            objectArray[i] = iterator2.next();
            ++i;
        }
        return i;
    }

    @Override
    public final void clear() {
        switch(this.kind) {
            default:
                break;
            case 0:
                throw new UnsupportedOperationException();
        }

        throw new UnsupportedOperationException();
    }

    public int getCopyEnd() {
        throw new UnsupportedOperationException();
    }

    public Object[] getBackingArray() {
        return null;
    }

    public int getCopyStart() {
        switch(this.kind) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                throw new UnsupportedOperationException();
        }
    }

    public int getBackingEnd() {
        throw new UnsupportedOperationException();
    }

    public Object[] getBackingArrayOrNull() {
        return null;
    }

    public abstract FixedIterator iteratorInternal();

    public abstract int fillArray(Object[] target);

    @Override
    public final boolean remove(Object object) {
        switch(this.kind) {
            default:
                break;
            case 0:
                throw new UnsupportedOperationException();
        }

        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection objectList) {
        switch(this.kind) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean retainAll(Collection objectList) {
        switch(this.kind) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Spliterator spliterator() {
        switch(this.kind) {
            default:
                // Both kinds build the same spliterator over this collection, with the same fixed
                // characteristics.
                return Spliterators.spliterator(this, 1296);
            case 0:
                return Spliterators.spliterator(this, 1296);
        }
    }

    @Override
    public final Object[] toArray(Object[] objectArray) {
        switch(this.kind) {
            default: {
                int n = this.size();
                int n2 = objectArray.length;
                // A target shorter than size cannot hold the elements, so a new array is made;
                // with a backing array, that is a direct range copy typed like the target.
                if (n2 < n) {
                    Object[] objectArray2 = this.getBackingArrayOrNull();
                    if (objectArray2 != null) {
                        return Arrays.copyOfRange(objectArray2, this.getCopyStart(), this.getCopyEnd(), objectArray.getClass());
                    }
                    if (n2 != 0) {
                        // Truncating to length 0 and then growing to n gives a new array of the
                        // target's component type with n null slots. For size 3 and a target of
                        // length 1, the result is a new length-3 array that copyTo then fills.
                        objectArray = Arrays.copyOf(objectArray, 0);
                    }
                    objectArray = Arrays.copyOf(objectArray, n);
                } else if (n2 > n) {
                    // A longer target gets a null right after the last element. For size 2 and
                    // length 5, index 2 becomes null and indexes 3 and 4 keep what they held.
                    objectArray[n] = null;
                }
                this.copyTo(objectArray);
                return objectArray;
            }
            case 0: {
                int n5 = this.size();
                int n6 = objectArray.length;
                if (n6 < n5) {
                    Object[] objectArray3 = this.getBackingArray();
                    if (objectArray3 != null) {
                        return Arrays.copyOfRange(objectArray3, this.getCopyStart(), this.getBackingEnd(), objectArray.getClass());
                    }
                    if (n6 != 0) {
                        objectArray = Arrays.copyOf(objectArray, 0);
                    }
                    objectArray = Arrays.copyOf(objectArray, n5);
                } else if (n6 > n5) {
                    // This follows the same steps as the other kind, but the elements are written
                    // by fillArray.
                    objectArray[n5] = null;
                }
                this.fillArray(objectArray);
                return objectArray;
            }
        }
    }

    @Override
    public final Object[] toArray() {
        switch(this.kind) {
            default:
                return this.toArray(EMPTY_ARRAY_COPY);
            case 0:
                return this.toArray(EMPTY_ARRAY);
        }
    }
}
