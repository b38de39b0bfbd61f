/*
 * Holds the arguments of one SettingsScreens.BackupSection call: the backup manager, the switch
 * state, the three callbacks and the change mask. invoke can then compose the section again on the
 * composer it is given, ignoring its second argument and returning Unit.
 */
package unnamed;

/** The restart block of SettingsScreens.BackupSection. */
public final class BackupSectionRestart implements kotlin.jvm.functions.Function2 {
    public final BackupManager backup;
    public final boolean enabled;
    public final Action1 onToggle;
    public final Action0 onBackup;
    public final Action0 onRestore;
    public final int changed;

    public BackupSectionRestart(BackupManager backup, boolean enabled, Action1 onToggle, Action0 onBackup, Action0 onRestore,
            int changed) {
        this.backup = backup;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.onBackup = onBackup;
        this.onRestore = onRestore;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the lowest bit of the captured change mask is set before the call is repeated; the
        // other bits pass through as they were captured.
        SettingsScreens.BackupSection(backup, enabled, onToggle, onBackup, onRestore, (UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
