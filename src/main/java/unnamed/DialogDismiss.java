/*
 * Composes a Cancel text button that sets the open state to false and does nothing else. The label
 * is resolved through the composer passed to invoke.
 */
package unnamed;

import app.galdario.R;

/** A dialog's dismiss button: it closes the dialog its flag shows. */
public final class DialogDismiss implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ValueState open;
    public final int kind;

    public DialogDismiss(ValueState open, int kind) {
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SessionUi.textButton(() -> {
            open.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }, StringResources.getString(R.string.cancel, (Composer) composer), composer);
        return kotlin.Unit.INSTANCE;
    }
}
