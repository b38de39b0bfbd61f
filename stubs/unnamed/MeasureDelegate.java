// Stand-in for the ui-node LookaheadDelegate base: the placeable a coordinator measures through; it keeps the constraints it
// was measured with, the size of the last measure result and the alignment lines it computed.
package unnamed;

import java.util.HashMap;

public abstract class MeasureDelegate extends MeasuredItem implements MeasuringScope {
    public final ModifierNodeOwner coordinator;
    public long measurementConstraints;
    public MeasuredLayout measureResult;
    public final HashMap<AlignmentKey, Integer> alignmentCache = new HashMap<>();

    public MeasureDelegate(ModifierNodeOwner coordinator) {
        this.coordinator = coordinator;
    }

    public abstract MeasuredItem measure(long constraints);

    public abstract int minIntrinsicWidth(int height);

    public abstract int maxIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int maxIntrinsicHeight(int width);

    public abstract int calculateAlignment(AlignmentKey alignmentLine);

    public final void setConstraints(long constraints) {
        this.measurementConstraints = constraints;
    }

    /** Takes a measure result: its size becomes this placeable's size. */
    public final void applyResult(MeasuredLayout result) {
        this.measureResult = result;
        if (result != null) {
            this.width = result.width;
            this.height = result.height;
        }
    }
}
