package unnamed

/**
 * Clears the session of [manager] under its revision guard (see RequestGuard.runSerialized).
 * Kind 0: the backend rejected the session; kind 1: the user signed out; kind 2: the user switches
 * account, and the session stays saved for switching back.
 */
class SignOutAction(private val manager: AccountSyncManager, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        AppLogger.info("account", if (kind == 0) "session expired; signed out" else if (kind == 2) "switching account" else "signed out")
        manager.clearSession(kind != 2)
        return Unit
    }
}
