// Stand-in for the lambda of Room's withTransaction on a driver connection (kind 0): runs the suspending block in an immediate transaction on the connection it is given, syncing the tracker's triggers before and telling the written tables' observers after the outermost transaction.
package unnamed

import kotlin.coroutines.Continuation

class TransactionBody(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val scope: Function1<Continuation<Any?>, Any?>,
    private val body: DatabaseScope,
) : suspend (InboxRepository) -> Any? {
    override suspend fun invoke(connection: InboxRepository): Any? {
        val outermost = !connection.isReady()
        if (outermost) {
            body.invalidationTracker().sync()
        }
        @Suppress("UNCHECKED_CAST")
        val block = scope as suspend () -> Any?
        val result = connection.transaction(TransactionMode.IMMEDIATE) { block() }
        if (outermost) {
            body.invalidationTracker().refreshAsync()
        }
        return result
    }
}
