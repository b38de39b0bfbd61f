package unnamed;

import app.galdario.R;

import kotlin.Unit;

/**
 * The term editor's Save button, (composer, changed): enabled while the edited term is valid
 * (normalize gave one), it hands that term to onSave.
 */
public final class TermEditorLambda implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final MeetingTerm edited;
    public final int kind;
    public final Callback2 onSave;

    public TermEditorLambda(MeetingTerm edited, int kind, Callback2 onSave) {
        this.edited = edited;
        this.kind = kind;
        this.onSave = onSave;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final MeetingTerm term = edited;
        ComposableLambdas.textButton(() -> {
            if (term != null) {
                onSave.invoke(term);
            }
            return Unit.INSTANCE;
        }, null, term != null, null, null, null, new ResourceLabel(R.string.save), (ag0) composerArg, 0, 506);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        return invoke(composerArg, changedArg);
    }
}
