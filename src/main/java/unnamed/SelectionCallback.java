package unnamed;

/**
 * Lambdas R8 merged into one class; kind picks the body. Kind 1 is the effect a link scope
 * (RangeHighlights) runs for a text annotator: it adds the annotator to the scope's list and
 * removes it again when the effect is disposed.
 */
public final class SelectionCallback implements Callback2 {
    public final int kind;
    public final RangeHighlights scope;
    public final Callback2 annotator;

    public SelectionCallback(RangeHighlights scope, Callback2 annotator, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.annotator = annotator;
        this.locked = false;
        this.label = null;
        this.lockedDescription = null;
        this.detail = null;
        this.highlighted = null;
    }

    /** Kind 0: the semantics of the live screen's language-mode chip. */
    public final boolean locked;
    public final String label;
    public final String lockedDescription;
    public final String detail;
    public final ValueState highlighted;

    public SelectionCallback(boolean locked, String label, String lockedDescription, String detail, ValueState highlighted) {
        this.kind = 0;
        this.scope = null;
        this.annotator = null;
        this.locked = locked;
        this.label = label;
        this.lockedDescription = lockedDescription;
        this.detail = detail;
        this.highlighted = highlighted;
    }

    @Override
    public Object invoke(Object effectScope) {
        if (kind == 0) {
            // The chip is read as its label, with the lock named when the mode is locked, and the
            // detail (the detected language) as its state while the chip is highlighted.
            TermsTransaction semantics = (TermsTransaction) effectScope;
            TermsHelper.setText(semantics, locked && lockedDescription != null ? label + ", " + lockedDescription : label);
            if (detail != null && !detail.isEmpty() && highlighted != null && Boolean.TRUE.equals(highlighted.getValue())) {
                TermsHelper.setNote(semantics, detail);
            }
            return kotlin.Unit.INSTANCE;
        }
        if (kind != 1) {
            throw new IllegalStateException("no lambda of kind " + kind);
        }
        CallbackState annotators = scope.drawCache;
        annotators.add(annotator);
        return (DisposableResource) () -> annotators.remove(annotator);
    }
}
