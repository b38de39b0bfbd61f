package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The referral reward dialog's reads of the account's rewards (StatusPollCoroutine.kt, started by
 * the dialog's two RewardsEffectBlocks, keyed by the signed-in user): every 30 seconds while the
 * app is in the foreground, and at once on each change of the referral inbox. Each read is
 * refreshTopicSuspend (TermTopicUtils.kt), which keeps the rewards the dialog shows and posts
 * each new reward's notification once.
 */

/** The receiver of the status poll's steps. */
class StatusPollCoroutine

/** A switch held in a state flow. */
class StatusToggle(@JvmField val state: MutableStateFlow<Boolean>)

/** A stream of announcements. */
class StatusUpdates(@JvmField val flow: MutableStateFlow<Long>)

@Suppress("UNCHECKED_CAST")
object StatusMonitor {
    /** Polling is on while the app is in the foreground (ReferralVisibility.visible). */
    @JvmField
    val toggle = StatusToggle(AppForeground.isResumed as MutableStateFlow<Boolean>)

    /** Announces that the referral inbox changed (ReferralEvents.changes). */
    @JvmField
    val updates = StatusUpdates(ReferralEvents.changes)
}

/** The reward a notification tap asked to show, which the poll reads for (PendingReferral.rewardId). */
@Suppress("UNCHECKED_CAST")
object PathHolder {
    @JvmField
    val current = PendingReferral.rewardId as MutableStateFlow<String?>
}

/** Reads the account's rewards on the inbox's current state and on each change (kind 3). */
class ScopedFlowBuilder(
    private val repository: h23,
    private val app: GaldaRioApp,
    private val pathFlow: t13,
    private val callback: ReferralNotifier,
    private val kind: Int,
) : FlowCollector<Any?> {
    suspend operator fun invoke(value: Any?) {
        refreshTopicSuspend(repository, app, pathFlow, callback, null)
    }

    override suspend fun emit(value: Any?) = invoke(value)
}
