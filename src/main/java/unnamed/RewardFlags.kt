package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the reward sheet follows a claimed referral reward (on unless turned off). */
object RewardFlags {
    @JvmField val enabled = MutableStateFlow(true)
}
