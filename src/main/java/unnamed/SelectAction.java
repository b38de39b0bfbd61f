package unnamed;

/** A menu item's pick (kind 10): hands the option to onSelect and closes the menu. */
public final class SelectAction implements Clock2 {
    public final Callback2 onSelect;
    public final Object option;
    public final ValueState menuState;
    public final int kind;

    public SelectAction(Callback2 onSelect, Object option, ValueState menuState, int kind) {
        this.onSelect = onSelect;
        this.option = option;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        onSelect.invoke(option);
        menuState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
