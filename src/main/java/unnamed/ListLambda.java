/*
 * Draws the terms dialog body. There is one keyed row per meeting term, then the Add term and
 * Preview context buttons, then the loaded context sentences. No action changes the list directly:
 * edit, delete, add and preview only set the shared ValueStates, and a toggle passes a new list to
 * onChange.
 */
package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;

import java.util.List;

import kotlin.Unit;

/**
 * The meeting terms dialog's text, (composer, changed): one row a term of the meeting (Edit opens
 * the editor on it, the switch turns it on or off, Delete asks first, and a term the account
 * glossary lacks can be added to it), Add term, and the context preview: Preview context switches
 * it on, and the context the terms would give is shown once loaded.
 */
public final class ListLambda implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final List list;
    public final Callback2 onChange;
    public final GaldaRioApp app;
    public final Context context;
    public final CoroutineScopeHolder scope;
    public final ValueState editing;
    public final ValueState pending;
    public final ValueState original;
    public final ValueState adding;
    public final ValueState accountTerms;
    public final ValueState previewEnabled;
    public final ValueState preview;
    public final ValueState previewFailed;

    public ListLambda(List list, Callback2 onChange, GaldaRioApp app, Context context, CoroutineScopeHolder scope,
            ValueState editing, ValueState pending, ValueState original, ValueState adding, ValueState accountTerms,
            ValueState previewEnabled, ValueState preview, ValueState previewFailed) {
        this.list = list;
        this.onChange = onChange;
        this.app = app;
        this.context = context;
        this.scope = scope;
        this.editing = editing;
        this.pending = pending;
        this.original = original;
        this.adding = adding;
        this.accountTerms = accountTerms;
        this.previewEnabled = previewEnabled;
        this.preview = preview;
        this.previewFailed = previewFailed;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        return invoke(composerArg, changedArg);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The account glossary may be null before it loads. In that case every term is treated as
        // missing from it.
        List known = (List) accountTerms.getValue();
        for (Object item : list) {
            final MeetingTerm term = (MeetingTerm) item;
            // Each row's group is keyed by the hash of its term id, so a row's composition follows
            // its term when the list changes. Each group is closed at the end of the loop body.
            composer.startReplaceGroup(term.id.hashCode());
            Clock2 onEdit = () -> {
                // Both original and editing get the term. Add term sets original to null, which is
                // how an edit of an existing term differs from a new one.
                original.setValue(term);
                editing.setValue(term);
                return Unit.INSTANCE;
            };
            Clock2 onToggle = () -> {
                // The term is copied with enabled flipped and swapped into a list by
                // ParcelUtils.replaceTerm, and that list goes to onChange. Anything that should
                // change on a toggle must come through onChange.
                onChange.invoke(ParcelUtils.replaceTerm(list, MeetingTerm.copy(term, null, null, null, false, null, !term.enabled, 0x1f)));
                return Unit.INSTANCE;
            };
            Clock2 onDelete = () -> {
                // Delete only records the term in pending, and nothing is removed here.
                pending.setValue(term);
                return Unit.INSTANCE;
            };
            // Terms are matched to glossary terms by id with a linear scan, so the work for each
            // draw grows with terms times glossary size.
            boolean inGlossary = false;
            if (known != null) {
                for (Object other : known) {
                    if (java.util.Objects.equals(((MeetingTerm) other).id, term.id)) {
                        inGlossary = true;
                        break;
                    }
                }
            }
            // A term already in the glossary gets a null promote action. Otherwise a
            // BackgroundTask2 of kind 1 is given the same pending state and the term.
            Clock2 onPromote = inGlossary ? null : new BackgroundTask2(app, scope, pending, term, new LoadCoordinator(), context, 1);
            ParcelUtils.TermItemRow(term, onEdit, onToggle, onDelete, onPromote, composer, 0, 0);
            composer.end(false);
        }
        ComposableLambdas.textButton(() -> {
            original.setValue(null);
            adding.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, false, null, null, null, new ButtonContentLambda(3), composer, 0, 510);
        ComposableLambdas.textButton(() -> {
            previewEnabled.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, !list.isEmpty(), null, null, null, new ButtonContentLambda(4), composer, 0, 506);
        Object shown = preview.getValue();
        // The preview appears only once it holds a TermContext. Any other value, null included,
        // takes the empty branch, and that branch's separate group key keeps both branches' group
        // structure distinct.
        if (shown instanceof TermContext) {
            composer.startReplaceGroup(1);
            ParcelUtils.TermContextSentences((TermContext) shown, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
