package unnamed;

/**
 * A click that goes from one sheet of the meeting screen to another: the first is closed and the
 * second opened (kind 4: from the notes sheet to the template picker).
 */
public final class EventLambda implements Clock2 {
    public final int kind;
    public final ValueState closing;
    public final ValueState opening;

    public EventLambda(int kind, ValueState closing, ValueState opening) {
        this.kind = kind;
        this.closing = closing;
        this.opening = opening;
    }

    /** The same click over the plain states of a meeting's overflow menu (ComposeScreenLambda state 1, kinds 5 to 11). */
    public EventLambda(int kind, t13 closing, t13 opening) {
        this(kind, (ValueState) closing, (ValueState) opening);
    }

    @Override
    public Object invoke() {
        closing.setValue(Boolean.FALSE);
        opening.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
