package unnamed;

/**
 * A row of the language setup list (SetupScreenLambda case 0): picks its language for onSelect and
 * closes the list (state). Kind 0 is the primary row, 1 the previous device's row; both do the same.
 */
public final class SelectLanguageLambda implements Clock2 {
    public final Callback2 onSelect;
    public final LanguageItem item;
    public final ValueState state;
    public final int kind;

    public SelectLanguageLambda(Callback2 onSelect, LanguageItem item, ValueState state, int kind) {
        this.onSelect = onSelect;
        this.item = item;
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        onSelect.invoke(item);
        state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
