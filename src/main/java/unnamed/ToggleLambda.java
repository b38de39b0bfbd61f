package unnamed;

import kotlin.Unit;

/**
 * The onCheckedChange of a switch: 1 a term row's (runs onToggle, which flips the term), 3 the
 * conference recording mode (CONFERENCE when on, STANDARD when off) and 4 verbose tracing, both
 * stored as settings.
 */
public final class ToggleLambda implements Action1, Callback2 {
    public final int kind;
    public final Clock2 onToggle;

    public ToggleLambda(int kind) {
        this(kind, null);
    }

    public ToggleLambda(int kind, Clock2 onToggle) {
        this.kind = kind;
        this.onToggle = onToggle;
    }

    // Kind 5 (the meeting screen's audio bar slider): whether the bar is shown, the length, the
    // showing flag and the position.
    private boolean barShown;
    private LongProvider duration;
    private ValueState showing;
    private LongProvider position;

    /** Kind 5: the slider moves the position to the fraction of the length it is given, and the bar plays. */
    public ToggleLambda(boolean barShown, PanelState panel, LongProvider duration, ValueState showing, LongProvider position) {
        this(5, null);
        this.barShown = barShown;
        this.duration = duration;
        this.showing = showing;
        this.position = position;
    }

    @Override
    public Object invoke(Object checkedArg) {
        if (kind == 5) {
            if (barShown && checkedArg instanceof Number) {
                float fraction = Math.max(0f, Math.min(1f, ((Number) checkedArg).floatValue()));
                ((LongState) position).set((long) (fraction * duration.longValue()));
                showing.setValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
        }
        boolean checked = Boolean.TRUE.equals(checkedArg);
        switch (kind) {
            case 1:
                onToggle.invoke();
                break;
            case 3:
                AppSettings.update(AppSettings.recordingMode, checked ? "CONFERENCE" : "STANDARD");
                break;
            case 4:
                AppSettings.update(AppSettings.verboseTracing, Boolean.valueOf(checked));
                break;
            default:
                throw new IllegalStateException("ToggleLambda kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
