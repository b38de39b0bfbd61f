package unnamed;

import kotlin.Unit;

/** The profile credentials dialog's dismiss (kind 1): closes it unless a change is being sent. */
public final class DismissAction implements Action0 {
    public final Action0 onDismiss;
    public final ValueHolder busy;
    public final int kind;

    public DismissAction(Action0 onDismiss, ValueHolder busy, int kind) {
        this.onDismiss = onDismiss;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!Boolean.TRUE.equals(busy.getValue())) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
