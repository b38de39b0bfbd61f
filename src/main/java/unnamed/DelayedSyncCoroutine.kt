/*
 * Restores the user session through a DatabaseHolder, either directly or under a ten-second
 * timeout that logs any failure instead of throwing it.
 */
package unnamed

import kotlinx.coroutines.withTimeout

class DelayedSyncCoroutine(
    private val variant: Int,
    private val owner: DatabaseHolder,
    private val force: Boolean,
) {

    suspend fun run() {
        // Variant 0 lets any failure reach the caller.
        if (variant == 0) {
            owner.restoreUserSession(force)
        } else {
            try {
                withTimeout(10_000) {
                    owner.restoreUserSession(force)
                }
            } catch (error: Exception) {
                DatabaseHolder.logUnavailable("sync", error)
            }
        }
    }
}
