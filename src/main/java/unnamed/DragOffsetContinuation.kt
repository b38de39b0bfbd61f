/*
 * Runs a two-argument suspend block as an explicit state machine. On first entry it builds an
 * offset from the two floats and hands it, with the state's gesture state, to a call that may
 * suspend. The label field records where to resume, and invoke always starts from a fresh copy
 * made by create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Passes the offset built from ([offsetX], [offsetY]) to [state]'s gesture state. */
class DragOffsetContinuation(
    private val state: DragState,
    private val offsetX: Float,
    private val offsetY: Float,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope2, Continuation<Unit>, Any?> {

    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DragOffsetContinuation(state, offsetX, offsetY, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope2, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as DragOffsetContinuation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                ResultUtils2.throwOnFailure(result)
                val target = OffsetUtils.toOffset(offsetX, offsetY)
                // The label is set before the call so that, if it suspends, resumption enters
                // branch 1, which only rethrows a failed result and returns Unit.
                label = 1
                val r = androidx.compose.foundation.gestures.a.b(state.gestureState, target, this)
                if (r == COROUTINE_SUSPENDED) return r
            }
            1 -> ResultUtils2.throwOnFailure(result)
            else -> {
                Log2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
