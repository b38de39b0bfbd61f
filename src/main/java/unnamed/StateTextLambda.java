package unnamed;

/**
 * A menu item's label over a state (kind 9: the meeting's overflow menu item over the meeting,
 * ComposeScreenLambda state 1); the code holds no text for it, so it shows none.
 */
public final class StateTextLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final Object state;
    public final int kind;

    public StateTextLambda(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
