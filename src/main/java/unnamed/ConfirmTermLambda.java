/*
 * Carries out a confirmed term delete; each constructor fills only the fields its branch reads and
 * leaves the rest null. Kind 11 filters the term out of a list locally and hands the rest to
 * onChange. Any other kind asks the app component to launch the change on scope with a failure
 * message.
 */
package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;
import app.galdario.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Delete of a term once confirmed: 11 takes it out of a meeting's term list (onChange gets the
 * list without it); 1 takes it out of the account glossary, a failure shown in the snackbar. The
 * pending confirmation closes.
 */
public final class ConfirmTermLambda implements Clock2 {
    public final int kind;
    public final MeetingTerm term;
    public final ValueState pending;
    public final Callback2 onChange;
    public final List list;
    public final GaldaRioApp app;
    public final CoroutineScopeHolder scope;
    public final LoadCoordinator host;
    public final Context context;

    /**
     * Builds the kind 11 form; app, scope, host and context stay null.
     */
    public ConfirmTermLambda(Callback2 onChange, List list, MeetingTerm term, ValueState pending, int kind) {
        this.kind = kind;
        this.term = term;
        this.pending = pending;
        this.onChange = onChange;
        this.list = list;
        this.app = null;
        this.scope = null;
        this.host = null;
        this.context = null;
    }

    /**
     * Builds the glossary form; onChange and list stay null, so kind must not be 11.
     */
    public ConfirmTermLambda(GaldaRioApp app, CoroutineScopeHolder scope, ValueState pending, MeetingTerm term, LoadCoordinator host,
            Context context, int kind) {
        this.kind = kind;
        this.term = term;
        this.pending = pending;
        this.onChange = null;
        this.list = null;
        this.app = app;
        this.scope = scope;
        this.host = host;
        this.context = context;
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            ArrayList rest = new ArrayList();
            for (Object item : list) {
                // Matches with Objects.equals on id, so every entry sharing the term's id is
                // dropped, and two null ids count as equal.
                if (!java.util.Objects.equals(((MeetingTerm) item).id, term.id)) {
                    rest.add(item);
                }
            }
            onChange.invoke(rest);
            pending.setValue(null);
            return Unit.INSTANCE;
        }
        // Here pending is cleared inside the callback handed to launchChange, not directly.
        app.component().launchChange(scope, term, true, host, context.getString(R.string.term_save_failed), () -> {
            pending.setValue(null);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
