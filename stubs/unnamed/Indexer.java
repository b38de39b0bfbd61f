// Stand-in for a list of longs that gives the position of a value (-1 when absent), as CompositeComparator (kind 7) orders by it.
package unnamed;

public interface Indexer {
    int indexOf(long value);
}
