// Stand-in for the selection adjustment's lazy "caret snapped to the word boundary on its line" lookup (a Function0 giving a Boundary).
package unnamed;

public final class BoundaryLookup implements kotlin.jvm.functions.Function0 {
    private final SelectableText layout;
    private final int caretOffset;
    private final int otherOffset;
    private final TextLayoutMetrics metrics;
    private final LazyValue caretLine;

    public BoundaryLookup(SelectableText layout, int caretOffset, int otherOffset, TextLayoutMetrics metrics, LazyValue caretLine) {
        this.layout = layout;
        this.caretOffset = caretOffset;
        this.otherOffset = otherOffset;
        this.metrics = metrics;
        this.caretLine = caretLine;
    }

    /**
     * The word around the caret, kept on the caret's line: the caret moves to the word's end when it lies after the
     * other end of the selection and to the word's start when before it; an end that would meet the other end (an
     * empty selection) or leave the caret's line is not taken.
     */
    @Override
    public Object invoke() {
        ConfigType config = layout.config;
        long word = config.getBoundary(caretOffset);
        int start = (int) (word >> 32);
        int end = (int) (word & 0xFFFFFFFFL);
        int line = ((Number) caretLine.getValue()).intValue();
        if (config.findOffset(start) != line) {
            start = caretOffset;
        }
        if (end > start && config.findOffset(end - 1) != line) {
            end = caretOffset;
        }
        int offset;
        if (start == otherOffset) {
            offset = end;
        } else if (end == otherOffset) {
            offset = start;
        } else {
            offset = caretOffset >= otherOffset ? end : start;
        }
        return layout.boundaryAt(offset);
    }
}
