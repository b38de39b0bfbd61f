package unnamed;

import kotlin.Unit;

/**
 * Texts of a term row: with (term, status) the row's supporting text (the pronunciations, the
 * preferred rendering, and the status when the term has neither); with (label, term, kind) the
 * label of one of its buttons (1 promote, 2 edit, 3 delete).
 */
public final class ButtonLambda implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final MeetingTerm term;
    public final String label;
    public final int kind;

    public ButtonLambda(MeetingTerm term, String status) {
        this.term = term;
        this.label = status;
        this.kind = 0;
    }

    public ButtonLambda(String label, MeetingTerm term, int kind) {
        this.term = term;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ag0 composer = (ag0) composerArg;
        String text = label;
        if (kind == 0) {
            StringBuilder details = new StringBuilder();
            if (!term.pronunciations.isEmpty()) {
                details.append(String.join(", ", term.pronunciations));
            }
            if (term.preferredRendering != null) {
                if (details.length() > 0) {
                    details.append(' ');
                }
                details.append("\u2192 ").append(term.preferredRendering);
            }
            if (details.length() > 0) {
                text = details.toString();
            }
        }
        TextComposable.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        return invoke(composerArg, changedArg);
    }
}
