package unnamed;

/**
 * A click on one of the recording timer's options (0 for off, or 5, 15 or 30 minutes): it
 * stores those minutes in the timer state. kind 0 is the option's row and 1 its radio button;
 * both choose the same option.
 */
public final class TimerOptionClick implements Callback0 {
    public final int minutes;
    public final ValueState timerState;
    public final int kind;

    public TimerOptionClick(int minutes, ValueState timerState, int kind) {
        this.minutes = minutes;
        this.timerState = timerState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        timerState.setValue(minutes);
        return kotlin.Unit.INSTANCE;
    }
}
