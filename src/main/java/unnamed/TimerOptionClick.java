package unnamed;

/**
 * A click on one of the recording timer's options (0 for off, or 5, 15 or 30 minutes): it
 * stores those minutes as the auto-stop setting and closes the picker (timerState is its open
 * flag). kind 0 is the option's row and 1 its radio button; both choose the same option.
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
        AppSettings.update(AppSettings.autoStopMinutes, Integer.valueOf(minutes));
        timerState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
