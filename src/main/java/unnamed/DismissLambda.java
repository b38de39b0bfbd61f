/*
 * Composes a dialog's Cancel button as a Compose function of (composer, changed), and skips its
 * body when Compose allows it.
 */
package unnamed;

import app.galdario.R;

/** A dialog's Cancel button (kind 9: the template editor), composed as (composer, changed). */
public final class DismissLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Action0 onDismiss;

    public DismissLambda(int kind, Action0 onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ag0 composer = (ag0) composerArg;
        // When the low two bits of changed are 2 and the composer reports skipping, the whole
        // group is jumped over and no new button is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        ComposableLambdas.textButton(onDismiss, null, false, null, null, null, ResourceLabel.of(R.string.cancel), composer, 0,
                510);
        return kotlin.Unit.INSTANCE;
    }
}
