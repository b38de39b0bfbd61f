package unnamed

import kotlin.coroutines.Continuation

/**
 * Suspend actions launched or run to their end by their owners, chosen by kind and cast from
 * target. Kind 4 brings the invalidation tracker's triggers in line with the observed tables
 * before a transaction starts (target is the database's TransactionCallbacks).
 */
class TransactionAction(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val target: Any?,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            4 -> {
                (target as TransactionCallbacks).sync()
                return Unit
            }
            // Kind 8: the recording service follows the session (target is the service).
            8 -> {
                RecordingServiceUpdates.follow(target as app.galdario.session.RecordingService)
                return Unit
            }
            else -> throw IllegalStateException("no transaction action of kind $kind")
        }
    }
}
