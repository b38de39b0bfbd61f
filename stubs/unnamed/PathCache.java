// Stand-in for a path-measure cache: a SparseArray of measured values keyed by segment (made by SparseArrays.create()).
package unnamed;

public class PathCache extends android.util.SparseArray<Object> {
    public PathCache() {
        super();
    }
}
