package unnamed;

import kotlin.Unit;

/**
 * The live screen's effect that asks for speaker-voice consent once: when the session records and
 * its voices need the user's consent, and the user was not asked yet, it marks the prompt as
 * shown and navigates to the voices screen.
 */
public final class StateChangeEffect implements SuspendFunction2<Object, Object, Object> {
    public static final String VOICES_ROUTE = "voices";

    public final Callback2 onNavigate;
    public final ValueState sessionState;
    public final ValueState prompted;
    public final Object completion;
    public final int arity;

    public StateChangeEffect(Callback2 onNavigate, ValueState sessionState, ValueState prompted, Object completion, int arity) {
        this.onNavigate = onNavigate;
        this.sessionState = sessionState;
        this.prompted = prompted;
        this.completion = completion;
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object value = sessionState.getValue();
        if (!(value instanceof RecordingState)) {
            return Unit.INSTANCE;
        }
        RecordingState state = (RecordingState) value;
        if (!Boolean.TRUE.equals(prompted.getValue()) && state.status == RecordingStatus.RECORDING
                && state.autoVoiceState == AutoVoiceState.NEEDS_CONSENT) {
            prompted.setValue(Boolean.TRUE);
            onNavigate.invoke(VOICES_ROUTE);
        }
        return Unit.INSTANCE;
    }
}
