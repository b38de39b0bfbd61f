package unnamed;

import app.galdario.R;

import kotlin.Unit;

/**
 * Small composable lambdas of the terms screens, (composer, changed); kind picks the body: 12 the
 * Delete button of the delete-term confirmation (runs the captured Clock2), 13 and 14 a Cancel
 * button, 16 the Close button of the meeting terms dialog, and 15 (with changed) the restart of
 * ParcelUtils.TermsContent with onClose.
 */
public final class ContentLambdaA implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final int kind;
    public final int changed;
    public final Object capture;

    public ContentLambdaA(int kind, Object capture) {
        this(0, kind, capture);
    }

    public ContentLambdaA(int changed, int kind, Object capture) {
        this.changed = changed;
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) capture;
        switch (kind) {
            case 15:
                ParcelUtils.TermsContent((Clock2) capture, composer, CursorUtil.updateChangedFlags(changed | 1));
                break;
            case 12:
                ComposableLambdas.textButton(action, null, false, null, null, null, new ResourceLabel(R.string.delete), composer, 0, 510);
                break;
            case 16:
                ComposableLambdas.textButton(action, null, false, null, null, null, new ResourceLabel(R.string.close), composer, 0, 510);
                break;
            default:
                // 13 and 14.
                ComposableLambdas.textButton(action, null, false, null, null, null, new ResourceLabel(R.string.cancel), composer, 0, 510);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        return invoke(composerArg, changedArg);
    }
}
