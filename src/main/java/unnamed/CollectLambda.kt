/*
 * Wraps one call to ColorMath.collect as a two-argument suspend lambda: invoke makes a fresh
 * instance through create, which keeps the Delegate argument in value, then runs it from label 0.
 */
package unnamed

internal class CollectLambda(
    private val collector: TransferListener,
    completion: Continuation?,
    private val mode: Int
) : SuspendLambda(2, completion), SuspendFunction2<Delegate, Continuation, Any?> {
    private var label: Int = 0
    private var value: Any? = null

    override fun doResume(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val p0 = value as Delegate
                label = 1
                // The label is set to 1 before the call, so a resume after suspension only checks
                // the result for failure and then returns Unit.
                if (ColorMath.collect(p0, collector, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Log2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation): Continuation {
        val cont = CollectLambda(collector, completion, if (mode == 0) 0 else 1)
        cont.value = value
        return cont
    }

    override fun invoke(p1: Delegate, p2: Continuation): Any? {
        return (create(p1, p2) as CollectLambda).invokeSuspend(Unit)
    }
}
