/*
 * Map key pairing an object, compared by reference, with an index.
 */
package unnamed;

public final class ObjectIntKey {
    public final Object target;
    public final int index;

    public ObjectIntKey(int index, Object listener) {
        this.target = listener;
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ObjectIntKey)) {
            return false;
        }
        ObjectIntKey pair = (ObjectIntKey) o;
        return this.target == pair.target && this.index == pair.index;
    }

    /**
     * Uses identityHashCode to match the reference test in equals; an identity hash of 2 with
     * index 3 gives 131073.
     */
    @Override
    public final int hashCode() {
        int prime = 65535;
        int targetHash = System.identityHashCode(this.target);
        return (prime * targetHash) + this.index;
    }
}
