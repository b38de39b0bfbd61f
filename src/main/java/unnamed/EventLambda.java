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

    @Override
    public Object invoke() {
        closing.setValue(Boolean.FALSE);
        opening.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
