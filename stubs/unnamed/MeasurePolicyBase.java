// Stand-in for a named MeasurePolicy base (LayoutNode.NoIntrinsicsMeasurePolicy): a policy with a name for its errors; subclasses measure.
package unnamed;

import java.util.List;

public abstract class MeasurePolicyBase implements MeasurePolicy {
    public final String error;

    public MeasurePolicyBase(String error) {
        this.error = error;
    }

    public abstract MeasuredLayout measure(MeasuringScope scope, List measurables, long constraints);

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
