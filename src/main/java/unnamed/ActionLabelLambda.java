package unnamed;

/**
 * A button's label, one line, cut with an ellipsis (kind 5: the live screen's stop button). Other
 * kinds have no caller.
 */
public final class ActionLabelLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final String label;
    public final int kind;

    public ActionLabelLambda(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if ((flags & 17) == 16 && c.B()) {
            c.P();
            return kotlin.Unit.INSTANCE;
        }
        TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, c, 0, 3120, 120830);
        return kotlin.Unit.INSTANCE;
    }
}
