// Stand-in for kotlin.ranges.IntProgression under the name SteppedRange: extends the real class; first, last and step
// are also fields, as callers read them, and its iterator is an IntIterator.
package unnamed;

public class SteppedRange extends kotlin.ranges.IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public SteppedRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.first = getFirst();
        this.last = getLast();
        this.step = getStep();
    }

    @Override
    public IntIterator iterator() {
        return new IntIterator(super.iterator());
    }
}
