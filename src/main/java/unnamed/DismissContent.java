package unnamed;

import app.galdario.R;

import kotlin.Unit;

/** The profile credentials dialog's Cancel button (kind 1), (composer, changed): disabled while a change is being sent. */
public final class DismissContent implements kotlin.jvm.functions.Function2 {
    public final Action0 onDismiss;
    public final ValueHolder busy;
    public final int kind;

    public DismissContent(Action0 onDismiss, ValueHolder busy, int kind) {
        this.onDismiss = onDismiss;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposableLambdas.textButton(onDismiss, null, !Boolean.TRUE.equals(busy.getValue()), null, null, null,
                new ResourceLabel(R.string.cancel), (ag0) composer, 0, 506);
        return Unit.INSTANCE;
    }
}
