/*
 * Groups a wrapped PathMeasure with two separate caches, both made by SparseArrays.create and
 * fresh for each instance.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureState {
    public final PathCache segmentCache = SparseArrays.create();
    public final PathMeasureWrapper measure = new PathMeasureWrapper(new PathMeasure());
    public final PathCache resultCache = SparseArrays.create();
}
