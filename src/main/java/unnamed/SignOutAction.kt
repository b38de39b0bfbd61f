package unnamed

/**
 * Clears the session of [manager] under its revision guard (see RequestGuard.runSerialized).
 * Kind 0: the backend rejected the session; kind 1: the user signed out.
 */
class SignOutAction(private val manager: AccountSyncManager, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        AppLogger.info("account", if (kind == 0) "session expired; signed out" else "signed out")
        manager.clearSession()
        return Unit
    }
}
