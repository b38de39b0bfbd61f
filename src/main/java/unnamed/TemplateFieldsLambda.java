/*
 * Composes two outlined text fields for the template editor. Each shows its holder's current
 * string and writes every edit straight back to that holder, so the holders keep the text from one
 * composition to the next.
 */
package unnamed;

import app.galdario.R;

/**
 * The template editor's fields (kind 5), composed as (composer, changed): the title on one line
 * and the body over several, each written back to its state.
 */
public final class TemplateFieldsLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ValueHolder title;
    public final ValueHolder body;

    public TemplateFieldsLambda(int kind, ValueHolder title, ValueHolder body) {
        this.kind = kind;
        this.title = title;
        this.body = body;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ag0 composer = (ag0) composerArg;
        // When the low two bits of changed are 2 (for example 6 & 3 = 2) and the composer is
        // skipping, the whole group is skipped and neither field is composed.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        final ValueHolder titleState = title;
        final ValueHolder bodyState = body;
        // The title field is labelled with the note_templates string, and its lambda stores each
        // new value in the title holder.
        TextFields.outlined((String) titleState.getValue(), value -> {
            titleState.setValue(value);
            return kotlin.Unit.INSTANCE;
        }, null, true, null, ResourceLabel.of(R.string.note_templates), null, null, null, false, null, null, null, true, 1, 1,
                null, null, composer, 0, 0, 0);
        // The body field is labelled with notes and differs from the title field only in its flag
        // and line arguments (false, 12, 4).
        TextFields.outlined((String) bodyState.getValue(), value -> {
            bodyState.setValue(value);
            return kotlin.Unit.INSTANCE;
        }, null, true, null, ResourceLabel.of(R.string.notes), null, null, null, false, null, null, null, false, 12, 4, null,
                null, composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
