/*
 * Wraps a selected index as a value: two states with the same index are equal and hash alike.
 */
package unnamed;

/**
 * The index of the selected item of a tab or pager.
 */
public final class IndexState {
    public final int index;

    public IndexState(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexState)) {
            return false;
        }
        IndexState that = (IndexState) other;
        return index == that.index;
    }

    @Override
    public final int hashCode() {
        // Objects.hash of one int gives 31 plus the index, so index 2 hashes to 33.
        return java.util.Objects.hash(index);
    }

    @Override
    public final String toString() {
        return "IndexState(" + "index=" + index + ")";
    }
}
