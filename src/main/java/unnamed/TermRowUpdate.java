/*
 * Composes one of the term dialogs again with the arguments it was built with: kind picks the
 * composable, first, second and third are passed to it in that order, and changed carries the
 * caller's flags.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart blocks of the term dialogs, (composer, changed): 13 ParcelUtils.TermsList(list,
 * onChange, onClose), 14 TermRowContent(term, onDismiss, onConfirm), 15 TermEditor(term,
 * onDismiss, onSave), each with the caller's flags.
 */
public final class TermRowUpdate implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    /**
     * 13 and 14 pick TermsList and TermRowContent; any other value falls through to TermEditor.
     */
    public final int kind;

    public TermRowUpdate(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Sets the lowest bit of the caller's flags before updateChangedFlags, as the topic
        // restart lambdas do with changed or 1.
        int flags = CursorUtil.updateChangedFlags(changed | 1);
        switch (kind) {
            case 13:
                ParcelUtils.TermsList((java.util.List) first, (Callback2) second, (Clock2) third, composer, flags);
                break;
            case 14:
                ParcelUtils.TermRowContent((MeetingTerm) first, (Clock2) second, (Clock2) third, composer, flags);
                break;
            // Reached for kind 15 and for any unlisted kind; arguments of the wrong type fail here
            // with a ClassCastException.
            default:
                ParcelUtils.TermEditor((MeetingTerm) first, (Clock2) second, (Callback2) third, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
