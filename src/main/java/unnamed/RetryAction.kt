package unnamed

import kotlin.jvm.internal.Ref

/**
 * A failed action kept for the Retry button: ref holds the screen's launcher (a function that
 * starts an action again), and invoking the retry hands it the action. Kind 6 is the invite
 * sheet's Try again: it loads the referral settings again through the trigger.
 */
class RetryAction private constructor(
    private val ref: Ref.ObjectRef<Any?>?,
    private val action: (suspend (String) -> Unit)?,
    private val trigger: ReloadTrigger?,
) : Clock2 {
    constructor(ref: Ref.ObjectRef<Any?>, action: suspend (String) -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this(ref, action, null)

    constructor(trigger: ReloadTrigger, @Suppress("UNUSED_PARAMETER") kind: Int) : this(null, null, trigger)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (trigger != null) {
            trigger.reload()
        } else {
            (ref!!.element as (Any?) -> Any?).invoke(action)
        }
        return Unit
    }
}
