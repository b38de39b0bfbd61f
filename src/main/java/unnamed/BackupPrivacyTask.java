/*
 * A no-argument task with two behaviours, chosen by which constructor built it. Variant 0 saves a
 * backup privacy choice through AccountSyncManager and reports the outcome through the Holder and
 * FlagHolder the caller passed in. Variant 1 launches an AppLaunchBlock in the given coroutine
 * scope. The fields are typed Object so both variants can share them, and invoke casts them back
 * according to variant.
 */
package unnamed;

import kotlin.Unit;

import app.galdario.GaldaRioApp;

public final class BackupPrivacyTask implements Clock2 {
    public final int variant;
    public final Object owner;
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * Variant 0: flag is the chosen backup setting; first receives the result of
     * writePendingSettings and second whether the choice took effect.
     */
    public BackupPrivacyTask(AccountSyncManager owner, boolean flag, Holder first, FlagHolder second) {
        this.variant = 0;
        this.owner = owner;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.Clock2
    public final Object invoke() {
        int i = this.variant;
        Object second = this.second;
        Object first = this.first;
        Object owner = this.owner;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                AccountSyncManager accountSyncManager = (AccountSyncManager) owner;
                Holder holder = (Holder) first;
                FlagHolder flagHolder = (FlagHolder) second;
                // A null payload ends the task with nothing written and both holders untouched.
                SettingsPayload payload = accountSyncManager.buildSettingsPayload(flag, flag);
                if (payload != null) {
                    StateCell settingsFresh = accountSyncManager.settingsFreshFlow;
                    // The settingsFreshFlow state is set to false before anything is written.
                    settingsFresh.updateState(null, Boolean.FALSE);
                    if (flag) {
                        // Opting in: setEnabled(true) is tried first, and if it returns false
                        // nothing is written. If the write then returns null, the setting is
                        // turned back off so it does not stay enabled with no saved settings
                        // behind it.
                        if (DefaultLanguage.setEnabled(true)) {
                            holder.value = accountSyncManager.writePendingSettings(payload);
                            if (holder.value == null) {
                                DefaultLanguage.setEnabled(false);
                                AppLogger.error("account", "could not persist backup opt-in", null);
                            } else {
                                flagHolder.enabled = true;
                            }
                        }
                    } else {
                        holder.value = accountSyncManager.writePendingSettings(payload);
                        if (holder.value == null) {
                            AppLogger.error("account", "could not persist backup privacy choice", null);
                        } else {
                            // Opting out: enabled takes whatever setEnabled(false) returns, and
                            // this happens only after the write succeeded.
                            flagHolder.enabled = DefaultLanguage.setEnabled(false);
                        }
                    }
                }
                return unit;
            default:
                ChatMessageComposables.launch((CoroutineScopeHolder) owner, null, null, new AppLaunchBlock((Clock2) first, (GaldaRioApp) second, flag, null), 3);
                return unit;
        }
    }

    /**
     * Variant 1 constructor; invoke hands first, second and flag to a new AppLaunchBlock.
     */
    public BackupPrivacyTask(CoroutineScopeHolder owner, Clock2 first, GaldaRioApp second, boolean flag) {
        this.variant = 1;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
