/*
 * Each composition reads the host's current message and emits one Snackbar node for it, or nothing
 * while no message is showing. Dismissing the node dismisses that message, and an action button
 * appears only when the message has an action label.
 */
package unnamed;

/**
 * The snackbar host of a screen (kind 2: the settings screen), composed as (composer, changed):
 * the message its host state shows now, with the action when it has one.
 */
public final class SnackbarSlot implements kotlin.jvm.functions.Function2 {
    public final LoadCoordinator host;
    public final int kind;

    public SnackbarSlot(LoadCoordinator host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ag0 composer = (ag0) composerArg;
        final LoadCoordinator.Message message = host.getCurrentMessage();
        if (message == null) {
            return kotlin.Unit.INSTANCE;
        }
        // Stays null when the message has no action label, so the Snackbar gets no action slot;
        // otherwise it is a text button that performs the message's action.
        kotlin.jvm.functions.Function2 action = null;
        if (message.getActionLabel() != null) {
            action = (c, ch) -> {
                ComposableLambdas.textButton(() -> {
                    message.performAction();
                    return kotlin.Unit.INSTANCE;
                }, null, false, null, null, null, (kotlin.jvm.functions.Function2) (lc, lch) -> {
                    HomeUi.text((ag0) lc, message.getActionLabel());
                    return kotlin.Unit.INSTANCE;
                }, (ag0) c, 0, 510);
                return kotlin.Unit.INSTANCE;
            };
        }
        WidgetNodes.emit(composer, "Snackbar", null, message.getMessage(), null, true, null, null, () -> {
            message.dismiss();
            return kotlin.Unit.INSTANCE;
        }, action);
        return kotlin.Unit.INSTANCE;
    }
}
