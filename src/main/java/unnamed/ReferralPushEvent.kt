package unnamed

/**
 * A referral reward push: its event id, the reward kind and reason (try/friend_tried,
 * purchase/friend_purchased, purchase/reward_restored), the reward in seconds and the fence of
 * the account it is meant for. An event with only a null id asks the manager to sync without a
 * reward (sent on every resume).
 */
data class ReferralPushEvent(
    val eventId: String?,
    val rewardType: String?,
    val rewardState: String?,
    val rewardCount: Long,
    val recipientHash: String?,
) {
    constructor(eventId: String?) : this(eventId, null, null, 0L, null)

    companion object {
        /** The exact data keys of a reward push. */
        @JvmField
        val requiredKeys: Set<String> =
            setOf("type", "schema", "event_id", "kind", "reason", "reward_s", "account_fence")
    }
}
