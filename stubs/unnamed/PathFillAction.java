// Stand-in for MultiParagraph.fillBoundingBoxes' per-paragraph step: writes each character box of the range (left, top, right, bottom in whole-text coordinates) into the array, advancing the shared index.
package unnamed;

public final class PathFillAction implements UnaryCallback {
    private final long range;
    private final float[] array;
    private final CounterState index;
    private final FloatHolder top;

    public PathFillAction(long range, float[] array, CounterState index, FloatHolder top) {
        this.range = range;
        this.array = array;
        this.index = index;
        this.top = top;
    }

    @Override
    public Object invoke(Object runObject) {
        PlacedParagraph run = (PlacedParagraph) runObject;
        int start = Math.max(TextRanges.min(range), run.startIndex) - run.startIndex;
        int end = Math.min(TextRanges.max(range), run.endIndex) - run.startIndex;
        for (int offset = start; offset < end; offset++) {
            FloatRect box = run.paragraph.getBoundingBox(offset);
            int i = index.value;
            array[i] = box.left;
            array[i + 1] = box.top + run.top;
            array[i + 2] = box.right;
            array[i + 3] = box.bottom + run.top;
            index.value = i + 4;
        }
        return kotlin.Unit.INSTANCE;
    }
}
