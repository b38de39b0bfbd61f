/*
 * Runs the settings section spacer again with the composer it is given, passing the stored changed
 * flags on.
 */
package unnamed;

/** The restart block of SettingsScreens.SectionSpacer (kind 6). */
public final class SpacerRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;

    public SpacerRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 of the flags is set on the way out; for example, changed 6 is passed as 7.
        SettingsScreens.SectionSpacer(changed | 1, (UiComposer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
