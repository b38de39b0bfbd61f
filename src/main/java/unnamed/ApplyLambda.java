package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;
import app.galdario.R;

import kotlin.Unit;

/**
 * The account terms editor's onSave (kind 3): saves the term to the account glossary and closes
 * the editor; a failure is shown in the screen's snackbar and leaves the editor open.
 */
public final class ApplyLambda implements Callback2 {
    public final GaldaRioApp app;
    public final CoroutineScopeHolder scope;
    public final LoadCoordinator host;
    public final Context context;
    public final ValueState adding;
    public final ValueState editing;
    public final int kind;

    public ApplyLambda(GaldaRioApp app, CoroutineScopeHolder scope, LoadCoordinator host, Context context, ValueState adding,
            ValueState editing, int kind) {
        this.app = app;
        this.scope = scope;
        this.host = host;
        this.context = context;
        this.adding = adding;
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object termArg) {
        MeetingTerm term = (MeetingTerm) termArg;
        app.component().launchChange(scope, term, false, host, context.getString(R.string.term_save_failed), () -> {
            adding.setValue(Boolean.FALSE);
            editing.setValue(null);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
