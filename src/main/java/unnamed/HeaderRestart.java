/*
 * Re-runs a section header when Compose restarts its scope, using the title and flags saved when
 * the header was first composed.
 */
package unnamed;

/** The restart block of SettingsScreens.SectionHeader (kind 12). */
public final class HeaderRestart implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final int changed;
    public final int kind;

    public HeaderRestart(String title, int changed, int kind) {
        this.title = title;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of changed tells the header body to recompose instead of skipping.
        SettingsScreens.SectionHeader(title, (UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
