package unnamed;

import kotlin.Unit;

/** Restart blocks, (composer, changed); kind 13: ParcelUtils.TermContextSentences with the same preview and the caller's flags. */
public final class ClickLambdaB implements kotlin.jvm.functions.Function2, Clock2 {
    public final int changed;
    public final int kind;
    public final Object capture;

    public ClickLambdaB(int changed, int kind, Object capture) {
        this.changed = changed;
        this.kind = kind;
        this.capture = capture;
    }

    // Kinds 1 and 2 (no arguments): the app-language picker's "System default" row and its switch.
    private ValueState pickerOpen;

    /** Kinds 1 and 2: the app follows the device's language again (the app-language setting is cleared) and the picker closes. */
    public ClickLambdaB(android.content.Context context, ValueState pickerOpen, Object language, int kind) {
        this(0, kind, language);
        this.pickerOpen = pickerOpen;
    }

    /** Kind 8 (no arguments): the live control bar's saved timer as rememberSaveable first makes it, the timer's elapsed ms (0 without a timer). */
    public ClickLambdaB(int kind, TimerState timer) {
        this(0, kind, timer);
    }

    /** Kind 16 (no arguments): the meeting screen's audio bar closes (showing goes false). */
    public ClickLambdaB(PanelState panel, int kind, ValueState showing) {
        this(0, kind, showing);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
                ((ValueState) capture).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
            case 2:
                AppSettings.update((StateCell) capture, "");
                pickerOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                return StateFactory.mutableStateOf(capture == null ? 0L : ((TimerState) capture).elapsedMs, StatePolicy.standard);
            default:
                throw new IllegalStateException("ClickLambdaB kind " + kind);
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 13:
                ParcelUtils.TermContextSentences((TermContext) capture, (Composer) composerArg, CursorUtil.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ClickLambdaB kind " + kind);
        }
    }
}
