package unnamed;

/**
 * A click that flips a shown/hidden flag of the meeting screen (a sheet or dialog open or not);
 * a flag not yet set counts as false. The kind tells the screen's flags apart: 10 and 13 the
 * report and terms sheets, 11 the notes template sheet, 12 and 14 the notes and summary dialogs.
 */
public final class LambdaDefaultValue implements Clock2 {
    public final ValueState state;
    public final int kind;

    public LambdaDefaultValue(ValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
