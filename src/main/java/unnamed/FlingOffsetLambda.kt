/*
 * Sends a fling distance to the node's scroll action and returns how much of it was consumed,
 * measured in the caller's direction. create copies target and distance into a new instance,
 * invoke starts that copy, and doResume is a label-driven state machine. reverseDirection keeps
 * the direction across the suspension in the step call.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlingOffsetLambda(
    @JvmField val target: ScrollCaptureCandidate,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var reverseDirection = false

    @JvmField
    var label = 0

    @JvmField
    var distance = 0.0f

    override fun create(value: Any?, completion: unnamed.Continuation): unnamed.Continuation {
        val lambda = FlingOffsetLambda(target, completion)
        lambda.distance = (value as Number).toFloat()
        return lambda
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        val floatValue = (value as Number).toFloat()
        return (create(floatValue, continuation as Continuation<Any?>) as FlingOffsetLambda).invokeSuspend(Unit)
    }

    override fun doResume(result: Any?): Any? {
        var outcome = result
        val reverse: Boolean
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(outcome)
                val step = target.node.config.props[ActionKeys.key] as Function2<Any?, Any?, Any?>?
                    ?: throw IllegalStateException("Required value was null.")
                reverse = (target.node.config.get(PropertyKeys.flingDirection) as ListenerState).reversed
                // The distance goes in the second component with the first set to zero, negated
                // when reversed; distance 100 reversed sends -100.
                val delta = OffsetUtils.pack(0.0f, if (reverse) -distance else distance)
                reverseDirection = reverse
                label = 1
                outcome = step.invoke(PackedOffset(delta), this)
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                reverse = reverseDirection
                ResultUtils.throwOnFailure(outcome)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val result2 = (outcome as PackedOffset).packed
        // Negating again restores the caller's sign: a reversed step that reports -80 returns 80.
        return if (reverse) -PackedOffset.axisValue(result2) else PackedOffset.axisValue(result2)
    }
}
