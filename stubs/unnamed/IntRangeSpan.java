// Stand-in for kotlin.ranges.IntProgression (start, endInclusive, step) under the name IntRangeSpan: the SteppedRange stand-in under this name.
package unnamed;

public class IntRangeSpan extends SteppedRange {
    public IntRangeSpan(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
