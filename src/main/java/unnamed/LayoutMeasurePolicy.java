/*
 * Forwards node and path to TrieIterator and adds no behavior.
 */
package unnamed;

public final class LayoutMeasurePolicy extends TrieIterator {
    public LayoutMeasurePolicy(EmptyArrays node, ReadOnlyArrayIterator[] path) {
        super(node, path);
    }
}
