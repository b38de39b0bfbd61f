/*
 * Runs a suspend block inside a database transaction. Kind 0 wraps scope and body in a
 * TransactionBody and passes it to useConnection. Kind 1 works on the writable database directly.
 * If no transaction is open, it first blocks on a TransactionRunnable built around the
 * invalidation tracker. It then begins a transaction and runs scope. When scope returns, the
 * transaction is marked successful and ended; if scope fails, it is ended without being marked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Kind 0 runs a [TransactionBody] through [DatabaseScope.useConnection]; kind 1 runs [scope]
 *  inside a transaction on the writable database. */
class TransactionContinuation(
    private val kind: Int,
    completion: Continuation<Any?>?,
    private val scope: Function1<Continuation<Any?>, Any?>,
    private val body: DatabaseScope,
) : SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {

    private var label = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> TransactionContinuation(0, completion as Continuation<Any?>, scope, body)
        else -> TransactionContinuation(1, completion as Continuation<Any?>, scope, body)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = when (kind) {
        0 -> when (label) {
            0 -> {
                ResultUtils2.throwOnFailure(result)
                val transaction = TransactionBody(0, null, scope, body)
                label = 1
                val r = body.useConnection(false, transaction, this)
                if (r == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else r
            }
            1 -> { ResultUtils2.throwOnFailure(result); result.getOrThrow() }
            else -> { Log2.fail("call to 'resume' before 'invoke' with coroutine"); null }
        }
        else -> when (label) {
            0 -> {
                ResultUtils2.throwOnFailure(result)
                body.assertNotMainThread()
                body.assertNotMainThread()
                val db = body.openHelper().writableDatabase()
                // Only an outermost transaction performs the blocking tracker step; a call that is
                // nested in an open transaction skips it.
                if (!db.inTransaction()) {
                    val callbacks = body.invalidationTracker()
                    val action = TransactionAction(4, null, callbacks)
                    // Clears any pending interrupt status of the current thread before the
                    // blocking call and restores it afterwards.
                    val wasInterrupted = Thread.interrupted()
                    try {
                        RecordUtils.blockOn(TransactionRunnable(14, null, action))
                    } finally {
                        if (wasInterrupted) Thread.currentThread().interrupt()
                    }
                }
                // When write-ahead logging is enabled, beginTransactionNonExclusive is used;
                // otherwise beginTransaction is used.
                if (db.delegate.isWriteAheadLoggingEnabled) db.beginTransactionNonExclusive() else db.beginTransaction()
                val r = try {
                    // The label is set before scope runs so that a suspended scope resumes in
                    // branch 1, where the transaction is finished.
                    label = 1
                    scope.invoke(this)
                } catch (e: Throwable) {
                    // A synchronous failure in scope ends the transaction without marking it
                    // successful before rethrowing, so no transaction stays open.
                    closeTransaction()
                    throw e
                }
                if (r == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else finish(r)
            }
            1 -> {
                // A failed resumed result likewise ends the transaction unmarked and rethrows. A
                // successful one is committed through finish.
                try {
                    ResultUtils2.throwOnFailure(result)
                } catch (e: Throwable) {
                    closeTransaction()
                    throw e
                }
                finish(result.getOrThrow())
            }
            else -> { Log2.fail("call to 'resume' before 'invoke' with coroutine"); null }
        }
    }

    /**
     * Marks the transaction successful and always ends it, even if the marking throws, then
     * returns the scope's value unchanged.
     */
    private fun finish(value: Any?): Any? {
        try {
            body.openHelper().writableDatabase().setTransactionSuccessful()
        } finally {
            closeTransaction()
        }
        return value
    }

    /** Ends the transaction and refreshes the tracker once no transaction is left open. */
    private fun closeTransaction() {
        body.openHelper().writableDatabase().endTransaction()
        // The tracker refresh runs only after the outermost transaction ends; nested levels just
        // end their own level.
        if (!body.inTransaction()) {
            val callbacks = body.invalidationTracker()
            callbacks.implementation.refreshAsync(callbacks.onRefreshScheduled, callbacks.onRefreshCompleted)
        }
    }

    override fun invoke(p1: Continuation<Unit>): Any? =
        (create(p1) as TransactionContinuation).invokeSuspend(Result.success(Unit))
}
