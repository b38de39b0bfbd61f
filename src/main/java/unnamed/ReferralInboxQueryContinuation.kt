/*
 * Loads the owner's id set inside an immediate repository transaction, returning an empty set if
 * the repository is unavailable or the transaction throws SQLException.
 */
package unnamed

import android.database.SQLException

class ReferralInboxQueryContinuation(
    private val owner: InboxOwner,
    private val kind: Int,
) {
    public suspend operator fun invoke(repository: InboxRepository): Set<String> {
        if (repository.isUnavailable()) return emptySet()
        return try {
            repository.transaction(TransactionMode.IMMEDIATE) { inboxScope ->
                invokeInbox(inboxScope)
            }
        } catch (e: SQLException) {
            emptySet()
        }
    }

    public suspend fun invokeInbox(inboxScope: InboxScope): Set<String> = owner.loadIds(inboxScope)
}
