/*
 * Sets a shared ValueState to Boolean.TRUE each time this Clock2 callback is invoked and returns
 * uz4.a.
 */
package unnamed;

public final class AssignTrueAction implements Clock2 {
    public final int mode;
    public final ValueState state;

    public AssignTrueAction(ValueState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every mode value, including negative ones, reaches one of the two branches, and both
        // make the same write, so the result does not depend on mode.
        switch (this.mode) {
            case 0: {
                ValueState valueState = this.state;
                valueState.setValue(Boolean.TRUE);
                return uz4.a;
            }
            default: {
                ValueState valueState2 = this.state;
                valueState2.setValue(Boolean.TRUE);
                return uz4.a;
            }
        }
    }
}
