package unnamed;

import app.galdario.R;

import kotlin.Unit;

/**
 * Texts about one term in the term dialogs, (composer, changed): 0 the delete confirmation's text
 * and 2 a term row's headline (the term's spelling), 1 the editor's title (Edit term, or Add term
 * for a new one).
 */
public final class ModifierLambda implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final MeetingTerm term;
    public final int kind;

    public ModifierLambda(MeetingTerm term, int kind) {
        this.term = term;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ag0 composer = (ag0) composerArg;
        String text;
        switch (kind) {
            case 1:
                text = UiText.string(term == null ? R.string.add_term : R.string.edit_term, composer);
                break;
            default:
                text = term.spelling;
                break;
        }
        TextComposable.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        return invoke(composerArg, changedArg);
    }
}
