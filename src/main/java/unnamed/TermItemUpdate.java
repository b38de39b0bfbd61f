/*
 * Calls ParcelUtils.TermItemRow again with the term, the four click callbacks and the flag values
 * captured at the row's last composition, so the row can be composed again on its own.
 */
package unnamed;

import kotlin.Unit;

/** The restart block of ParcelUtils.TermItemRow, (composer, changed): the same term and callbacks, the caller's flags. */
public final class TermItemUpdate implements kotlin.jvm.functions.Function2 {
    public final MeetingTerm term;
    public final Clock2 onEdit;
    public final Clock2 onToggle;
    public final Clock2 onDelete;
    public final Clock2 onPromote;
    public final int changed;
    public final int defaults;

    public TermItemUpdate(MeetingTerm term, Clock2 onEdit, Clock2 onToggle, Clock2 onDelete, Clock2 onPromote, int changed, int defaults) {
        this.term = term;
        this.onEdit = onEdit;
        this.onToggle = onToggle;
        this.onDelete = onDelete;
        this.onPromote = onPromote;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The incoming changed argument is ignored. The saved changed flags get their lowest bit
        // set and pass through CursorUtil.updateChangedFlags before they reach TermItemRow, while
        // defaults is passed on unchanged.
        ParcelUtils.TermItemRow(term, onEdit, onToggle, onDelete, onPromote, (Composer) composerArg,
                CursorUtil.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
