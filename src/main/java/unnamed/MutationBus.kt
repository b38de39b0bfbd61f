package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Changes the archive reports about the account. When the backend answers backup_disabled, backup
 * is switched off on this device (the account turned it off elsewhere) and the account it was for
 * is recorded.
 */
class MutationBus {
    @JvmField
    val backupDisabledFor = MutableStateFlow<String?>(null)

    fun onBackupDisabled(token: String) {
        AppSettings.setBackupEnabled(false)
        backupDisabledFor.value = token
        AppLogger.log(LogLevel.W, "arch", "backup disabled by the account", false)
    }
}
