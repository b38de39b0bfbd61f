package unnamed

import app.galdario.GaldaRioApp

/**
 * Run once a referral reward is claimed: kind 22 clears the pending reward id when it is still
 * this referral's event, so the reward is not offered again.
 */
class AppCallback(
    @JvmField val app: GaldaRioApp,
    private val kind: Int,
    private val referral: Referral,
) : () -> Unit {
    override fun invoke() {
        if (kind == 22) {
            ReferralRewards.pendingEventId.i(referral.eventId, null)
        }
    }
}
