/*
 * Writes a TermTopic captured at construction into a shared ValueState whenever this Clock2
 * callback is invoked, so one action can apply a fixed value later.
 */
package unnamed;

public final class AssignValueAction implements Clock2 {
    public final int mode;
    public final TermTopic newValue;
    public final ValueState state;

    /**
     * newValue is captured once. Every invoke writes that same reference, whatever mode holds, and
     * returns uz4.a.
     */
    public AssignValueAction(TermTopic newValue, ValueState state, int mode) {
        this.mode = mode;
        this.newValue = newValue;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                TermTopic termTopic = this.newValue;
                ValueState valueState = this.state;
                valueState.setValue(termTopic);
                return uz4.a;
            }
            default: {
                TermTopic termTopic2 = this.newValue;
                ValueState valueState2 = this.state;
                valueState2.setValue(termTopic2);
                return uz4.a;
            }
        }
    }
}
