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
    }

    @Override
    public Object invoke(Object effectScope) {
        if (kind != 1) {
            throw new IllegalStateException("no lambda of kind " + kind);
        }
        CallbackState annotators = scope.drawCache;
        annotators.add(annotator);
        return (DisposableResource) () -> annotators.remove(annotator);
    }
}
