package unnamed;

import app.galdario.R;

/**
 * The closing button of a settings dialog, composed as (composer, changed): "Close" on the pickers
 * (kinds 20 and 23) and "Cancel" on the confirmations (21 drops the template to delete, 22 closes
 * the account deletion dialog).
 */
public final class ConfirmButtonLambda implements kotlin.jvm.functions.Function2 {
    public final ValueHolder state;
    public final int kind;

    public ConfirmButtonLambda(ValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ag0 composer = (ag0) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        final ValueHolder target = state;
        Action0 close = kind == 21 ? () -> {
            target.setValue(null);
            return kotlin.Unit.INSTANCE;
        } : () -> {
            target.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        int label = kind == 21 || kind == 22 ? R.string.cancel : R.string.close;
        ComposableLambdas.textButton(close, null, false, null, null, null, ResourceLabel.of(label), composer, 0, 510);
        return kotlin.Unit.INSTANCE;
    }
}
