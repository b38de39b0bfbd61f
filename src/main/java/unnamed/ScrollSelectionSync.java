/*
 * A three-argument lambda that takes two offsets and a flag. Unless the flag is set, it maps the
 * offsets back through offsetMapping. When isSelectionChanged is true and the offsets differ from
 * the range packed in textLayoutState, it emits a new TextLayoutState carrying that range on
 * scope.events and returns true. Offsets outside the text reset dragging and the anchor and return
 * false, as does every other path.
 */
package unnamed;

public final class ScrollSelectionSync extends ContinuationBase implements ComposeLambda {

    public final OffsetMapping offsetMapping;
    public final boolean isSelectionChanged;
    public final TextLayoutState textLayoutState;
    public final SelectionState selectionState;
    public final TextScope scope;

    public ScrollSelectionSync(OffsetMapping offsetMapping, boolean z, TextLayoutState textLayoutState, SelectionState selectionState, TextScope scope) {
        // 3 is the arity, matching the three values invoke unpacks.
        super(3);
        this.offsetMapping = offsetMapping;
        this.isSelectionChanged = z;
        this.textLayoutState = textLayoutState;
        this.selectionState = selectionState;
        this.scope = scope;
    }

    @Override // unnamed.ComposeLambda
    public final Object invoke(Object firstValue, Object secondValue, Object flagValue) {
        int first = ((Number) firstValue).intValue();
        int second = ((Number) secondValue).intValue();
        boolean z = (Boolean) flagValue;
        AnnotatedText annotatedText = this.textLayoutState.text;
        OffsetMapping offsetMapping = this.offsetMapping;
        // Without the flag the offsets are in transformed space and are converted to original
        // positions before any comparison.
        if (!z) {
            first = offsetMapping.toOriginal(first);
        }
        if (!z) {
            second = offsetMapping.toOriginal(second);
        }
        if (this.isSelectionChanged) {
            long packed = this.textLayoutState.packed;
            int i = TextRanges.NONE;
            // packed holds the start in its high 32 bits and the end in its low 32: packed
            // 0x0000000300000007 is 3 and 7, so offsets 3 and 7 change nothing and fall through to
            // false.
            if (first != ((int) (packed >> 32)) || second != ((int) (packed & 4294967295L))) {
                int min = Math.min(first, second);
                AnchorType anchorType = AnchorType.None;
                // An end equal to the text length is allowed; only a negative offset or one past
                // the end is rejected.
                if (min < 0 || Math.max(first, second) > annotatedText.text.length()) {
                    this.selectionState.setDragging(false);
                    this.selectionState.setAnchor(anchorType);
                    return false;
                }
                // The handle is shown only for a non-empty range given without the flag; collapsed
                // or flagged ranges stop dragging instead.
                if (!z && first != second) {
                    this.selectionState.setHandleVisible(true);
                } else {
                    this.selectionState.setDragging(false);
                    this.selectionState.setAnchor(anchorType);
                }
                this.scope.events.emit(new TextLayoutState(annotatedText, SetUtils.toRange(first, second), null));
                return true;
            }
        }
        return false;
    }
}
