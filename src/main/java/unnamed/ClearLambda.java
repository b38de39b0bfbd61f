package unnamed;

/**
 * A pick from a sheet (kind 7: the notes template picker): the picked value is kept and the sheet
 * is closed.
 */
public final class ClearLambda implements Callback2 {
    public final int kind;
    public final ValueState sheetOpen;
    public final ValueState choice;

    public ClearLambda(int kind, ValueState sheetOpen, ValueState choice) {
        this.kind = kind;
        this.sheetOpen = sheetOpen;
        this.choice = choice;
    }

    @Override
    public Object invoke(Object value) {
        choice.setValue(value);
        sheetOpen.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
