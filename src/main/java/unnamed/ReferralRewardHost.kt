package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Dismisses the referral reward dialog of [selected]: the dialog closes (the selection is cleared), the pending reward
 * id and the reward's notification go, and the account marks the event as seen (referral_acknowledge) under [lock], so the
 * inbox no longer offers it. While a claim of it runs ([claimState] true) the dialog stays and nothing is sent.
 */
fun dismiss(
    selected: SelectedReferralReward,
    reward: ReferralReward,
    notifier: ReferralRewardNotifier,
    scope: CoroutineScope,
    selectedReward: ValueState<*>,
    rewardState: ValueState<*>,
    claimState: ValueState<*>,
    app: GaldaRioApp,
    lock: SuspendLock,
) {
    if (claimState.value == true) {
        return
    }
    val eventId = selected.event.eventId
    @Suppress("UNCHECKED_CAST")
    (selectedReward as ValueState<Any?>).value = null
    PendingReferral.rewardId.i(eventId, null)
    g73(app).b.cancel(eventId, 2901)
    scope.launch {
        lock.b()
        try {
            app.accountSyncManager().acknowledgeReferralReward(eventId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The event stays unseen on the account; the next inbox read offers it again.
            AppLogger.warn("referral", "reward not acknowledged: " + e.javaClass.simpleName)
        } finally {
            lock.f(null)
        }
    }
}
