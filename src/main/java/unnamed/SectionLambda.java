package unnamed;

import app.galdario.R;

/**
 * The actions under a report section shown read-only (SetupScreenLambda case 1, kind 3): "Edit
 * section" puts the section into edit mode (editing holds its kind) and Delete hands the section
 * to onRemove.
 */
public final class SectionLambda implements ComposeLambda {
    public final SectionKind kind;
    public final Callback2 onRemove;
    public final ValueState editing;
    public final int variant;

    public SectionLambda(SectionKind kind, Callback2 onRemove, ValueState editing, int variant) {
        this.kind = kind;
        this.onRemove = onRemove;
        this.editing = editing;
        this.variant = variant;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ag0 composer = (ag0) composerArg;
        HomeUi.button(composer, HomeUi.string(composer, R.string.edit_section), true, () -> {
            editing.setValue(kind);
            return kotlin.Unit.INSTANCE;
        });
        HomeUi.button(composer, HomeUi.string(composer, R.string.delete), true, () -> {
            onRemove.invoke(kind);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
