package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Tells the reward screens that the referral inbox changed (a reward push was shown). */
object ReferralEvents {
    @JvmField
    val changes = MutableStateFlow(0L)

    @JvmStatic
    fun notifyChanged() {
        changes.value = changes.value + 1
    }
}
