package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The route the reward sheet opens on. */
object RewardConfig {
    @JvmField val screenRoute = MutableStateFlow("rewards")
}
