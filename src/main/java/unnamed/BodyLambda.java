/*
 * Composes the glossary terms as a column of rows, one per term, in the order the terms state
 * holds them. Each composition launches a glossary reload as an effect and reads the current list
 * from terms. Row actions only write state or launch a save: edit sets editing, delete sets
 * pending so the deletion can be confirmed, and the switch saves a copy of the term with enabled
 * flipped.
 */
package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;
import app.galdario.R;

import java.util.List;

import kotlin.Unit;

/**
 * The account terms screen's body, (padding, composer, changed): the account's glossary (read
 * again when the screen opens), one row a term: Edit opens the editor on it, the switch saves it
 * enabled or disabled, Delete asks first (pending).
 */
public final class BodyLambda implements kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function2 {
    public final ValueState terms;
    public final GaldaRioApp app;
    public final CoroutineScopeHolder scope;
    public final Context context;
    public final ValueState editing;
    public final LoadCoordinator host;
    public final ValueState pending;
    public final ValueState adding;

    public BodyLambda(ValueState terms, GaldaRioApp app, CoroutineScopeHolder scope, Context context, ValueState editing,
            LoadCoordinator host, ValueState pending, ValueState adding) {
        this.terms = terms;
        this.app = app;
        this.scope = scope;
        this.context = context;
        this.editing = editing;
        this.host = host;
        this.pending = pending;
        this.adding = adding;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changedArg) {
        // The three-argument form drops padding and composes the same body as the two-argument
        // form.
        return invoke(composerArg, changedArg);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final GlossaryComponent glossary = app.component();
        // The glossary component is passed with the reload block as the effect's key argument. The
        // rows come from terms, not from this call's result.
        UiEffects.launchedEffect(composer, (Action2) (effectScope, continuation) -> glossary.reload(
                (kotlin.coroutines.Continuation) continuation), glossary);
        List list = (List) terms.getValue();
        WidgetNodes.emit(composer, "Column", null, null, null, true, null, null, null, (c, ch) -> {
            Composer inner = (Composer) c;
            for (Object item : list) {
                final MeetingTerm term = (MeetingTerm) item;
                // Each row's group is keyed by the hash of the term id, and end closes it after
                // the row.
                inner.startReplaceGroup(term.id.hashCode());
                Clock2 onEdit = () -> {
                    editing.setValue(term);
                    return Unit.INSTANCE;
                };
                Clock2 onToggle = () -> {
                    // Mask 0x1f marks the first five fields as kept from term, and the sixth
                    // argument carries the flipped enabled flag. The failure text is resolved from
                    // context here and handed to launchChange with host.
                    MeetingTerm toggled = MeetingTerm.copy(term, null, null, null, false, null, !term.enabled, 0x1f);
                    glossary.launchChange(scope, toggled, false, host, context.getString(R.string.term_save_failed), () -> Unit.INSTANCE);
                    return Unit.INSTANCE;
                };
                Clock2 onDelete = () -> {
                    pending.setValue(term);
                    return Unit.INSTANCE;
                };
                ParcelUtils.TermItemRow(term, onEdit, onToggle, onDelete, null, inner, 0, 0x10);
                inner.end(false);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
