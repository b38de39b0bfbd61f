// Stand-in for androidx.compose.foundation.layout.PaddingValues (PaddingValuesImpl: start, top, end, bottom in dp) under the name its callers use.
package unnamed;

public class EdgeInsets implements InnerPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public EdgeInsets(float start, float top, float end, float bottom) {
        // Unlike Compose, which rejects NaN padding (Dp.Unspecified) here, this stub lets NaN
        // through.
        if (start < 0f || top < 0f || end < 0f || bottom < 0f) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EdgeInsets)) {
            return false;
        }
        EdgeInsets o = (EdgeInsets) other;
        // Unlike Compose, which compares with Float.compare, plain == here treats 0 and -0 as
        // equal.
        return o.start == start && o.top == top && o.end == end && o.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + start + ".dp, top=" + top + ".dp, end=" + end + ".dp, bottom=" + bottom + ".dp)";
    }
}
