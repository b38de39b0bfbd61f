// Stand-in for the continuation frame of a suspending invoke-with-cause helper under an R8 name: label k (sign bit set while re-entered), result j, the saved cause i, and the collector and action kept for resumption.
package unnamed

class oa1(completion: kotlin.coroutines.Continuation<*>) : cj0(completion) {
    @JvmField
    var i: Throwable? = null

    @JvmField
    var j: Any? = null

    @JvmField
    var k: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val exception = result.exceptionOrNull()
        j = if (exception != null) failure(exception) else result.getOrNull()
        k = k or Int.MIN_VALUE
        // The collector and action are not read again once the frame is past its first step.
        return AppHelpers.suspendingInvokeCatching(ResumedCollector, ResumedAction, i, this)
    }

    private object ResumedCollector : mq4 {
        override suspend fun emit(value: Any?) {
        }
    }

    private object ResumedAction : eg1 {
        override fun h(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
    }
}
