/*
 * Keeps every argument of one SessionScreens.controlsBar call so that Compose can run the call
 * again when its scope is invalidated. invoke passes the same values back, together with the
 * composer it receives, so a restart draws the bar as that call drew it.
 */
package unnamed;

/** The restart block of SessionScreens.controlsBar: it draws the bar again with the same arguments. */
public final class ControlsBarBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Each field holds the value one composition passed and is never changed afterwards.
     */
    public final boolean isStopping;
    public final boolean isPaused;
    public final boolean showControls;
    public final Clock2 onStopClick;
    public final String detectText;
    public final String modeLabel;
    public final boolean languageLocked;
    public final TimerState timer;
    public final String detectedLanguage;
    public final Clock2 onResumeClick;
    public final Clock2 onPauseClick;
    public final boolean detectAvailable;
    public final Clock2 onNotesClick;
    public final boolean summaryPaused;
    public final Clock2 onSummaryClick;
    public final boolean summaryAvailable;
    public final boolean floatingCaptionsOn;
    public final Clock2 onFloatingCaptionsClick;
    public final Clock2 onVoicesClick;
    public final Clock2 onPauseResumeClick;
    /**
     * These are the changed flags of the first call. invoke ORs in 1 before passing them on, and
     * Compose uses that lowest bit to mark a restarted call as forced.
     */
    public final int flags;

    /**
     * The parameters follow controlsBar's order, with the caller's flags last. Many of them share
     * a type (boolean, Clock2, String), so a swapped pair would still compile but wire the wrong
     * value or click handler to a button.
     */
    public ControlsBarBlock(boolean isStopping, boolean isPaused, boolean showControls, Clock2 onStopClick,
            String detectText, String modeLabel, boolean languageLocked, TimerState timer, String detectedLanguage,
            Clock2 onResumeClick, Clock2 onPauseClick, boolean detectAvailable, Clock2 onNotesClick,
            boolean summaryPaused, Clock2 onSummaryClick, boolean summaryAvailable, boolean floatingCaptionsOn,
            Clock2 onFloatingCaptionsClick, Clock2 onVoicesClick, Clock2 onPauseResumeClick, int flags) {
        this.isStopping = isStopping;
        this.isPaused = isPaused;
        this.showControls = showControls;
        this.onStopClick = onStopClick;
        this.detectText = detectText;
        this.modeLabel = modeLabel;
        this.languageLocked = languageLocked;
        this.timer = timer;
        this.detectedLanguage = detectedLanguage;
        this.onResumeClick = onResumeClick;
        this.onPauseClick = onPauseClick;
        this.detectAvailable = detectAvailable;
        this.onNotesClick = onNotesClick;
        this.summaryPaused = summaryPaused;
        this.onSummaryClick = onSummaryClick;
        this.summaryAvailable = summaryAvailable;
        this.floatingCaptionsOn = floatingCaptionsOn;
        this.onFloatingCaptionsClick = onFloatingCaptionsClick;
        this.onVoicesClick = onVoicesClick;
        this.onPauseResumeClick = onPauseResumeClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument given to invoke is not read, and the stored flags are used instead.
        // composer must be a Composer, otherwise the cast throws ClassCastException.
        SessionScreens.controlsBar(isStopping, isPaused, showControls, onStopClick, detectText, modeLabel, languageLocked,
                timer, detectedLanguage, onResumeClick, onPauseClick, detectAvailable, onNotesClick, summaryPaused,
                onSummaryClick, summaryAvailable, floatingCaptionsOn, onFloatingCaptionsClick, onVoicesClick,
                onPauseResumeClick, (Composer) composer, ChangedFlags.update(flags | 1));
        // Function2 must return a value, so Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}
