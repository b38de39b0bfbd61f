// Stand-in for a list-diff item callback under the name ContentComparator: whether two items have the same content, and where an item sits.
package unnamed;

public interface ContentComparator {
    boolean sameContent(Object first, Object second);

    /** The item's index, -1 when it is not found. */
    int findIndex(Object item);
}
