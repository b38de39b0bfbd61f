package unnamed;

/**
 * The term screens' composables under the names the restart lambdas call them by: d the terms
 * list, c one term's row, e the term editor (ParcelUtils draws them).
 */
public final class TermsList {
    private TermsList() {
    }

    /** The terms list: onChange gets the new list, onClose closes it. */
    public static void d(java.util.List terms, kotlin.jvm.functions.Function1 onChange, Clock2 onClose, Composer composer, int changed) {
        ParcelUtils.TermsList(terms, onChange::invoke, onClose, composer, changed);
    }

    /** One term's row with its dismiss and confirm actions. */
    public static void c(MeetingTerm term, Clock2 onDismiss, Clock2 onConfirm, Composer composer, int changed) {
        ParcelUtils.TermRowContent(term, onDismiss, onConfirm, composer, changed);
    }

    /** The term editor: onDismiss cancels, onSave gets the edited term. */
    public static void e(MeetingTerm term, Clock2 onDismiss, kotlin.jvm.functions.Function1 onSave, Composer composer, int changed) {
        ParcelUtils.TermEditor(term, onDismiss, onSave::invoke, composer, changed);
    }
}
