// Stand-in for kotlin.ranges.IntRange under the name IndexRange: an IntProgression with step 1 (SteppedRange).
package unnamed;

public class IndexRange extends SteppedRange {
    public IndexRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
