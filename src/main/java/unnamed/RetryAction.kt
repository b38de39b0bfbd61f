package unnamed

import kotlin.jvm.internal.Ref

/**
 * A failed action kept for the Retry button: ref holds the screen's launcher (a function that
 * starts an action again), and invoking the retry hands it the action.
 */
class RetryAction(
    private val ref: Ref.ObjectRef<Any?>,
    private val action: suspend (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (ref.element as (Any?) -> Any?).invoke(action)
    }
}
