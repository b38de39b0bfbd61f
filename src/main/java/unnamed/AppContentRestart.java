/*
 * Replays a settings screen call when Compose restarts its group: the six callbacks and the
 * changed flags are saved here and passed back unchanged to SettingsScreens.AppContent.
 */
package unnamed;

/** The restart block of SettingsScreens.AppContent (the settings screen). */
public final class AppContentRestart implements kotlin.jvm.functions.Function2 {
    public final Action0 onBack;
    public final Action0 onOpenDiagnostics;
    public final Action0 onOpenDetails;
    public final Action0 onTermsPrimary;
    public final Action0 onTermsSecondary;
    public final Action0 onTermsExtra;
    public final int changed;

    public AppContentRestart(Action0 onBack, Action0 onOpenDiagnostics, Action0 onOpenDetails, Action0 onTermsPrimary,
            Action0 onTermsSecondary, Action0 onTermsExtra, int changed) {
        this.onBack = onBack;
        this.onOpenDiagnostics = onOpenDiagnostics;
        this.onOpenDetails = onOpenDetails;
        this.onTermsPrimary = onTermsPrimary;
        this.onTermsSecondary = onTermsSecondary;
        this.onTermsExtra = onTermsExtra;
        this.changed = changed;
    }

    /**
     * The second argument is ignored; the flags come from the saved changed field.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the low bit of changed forces the restarted call to run instead of skipping on
        // equal arguments.
        SettingsScreens.AppContent(onBack, onOpenDiagnostics, onOpenDetails, onTermsPrimary, onTermsSecondary, onTermsExtra,
                (UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
