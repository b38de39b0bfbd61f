package unnamed

/** A referral reward: its event id, kind and reason, the seconds it gives and when it was issued (ms). */
data class Reward(
    @JvmField val id: String,
    @JvmField val kind: String,
    @JvmField val reason: String,
    @JvmField val seconds: Long,
    @JvmField val issuedAt: Long,
) : ReferralReward {
    companion object {
        @JvmStatic
        fun parse(json: org.json.JSONObject?): Reward? {
            if (json == null) return null
            val id = json.optString("eventId").takeIf { ReferralRewards.eventIdPattern.matches(it) } ?: return null
            return Reward(id, json.optString("kind"), json.optString("reason"), json.optLong("rewardS", 0L), json.optLong("issuedAt", 0L))
        }
    }
}

/** The rewards waiting for the account, and its remaining hours (null: not known). */
class RewardDetails(@JvmField val rewards: List<Reward>, @JvmField val quota: RewardQuota)

class RewardQuota(@JvmField val remaining: Long?, @JvmField val unlimited: Boolean)

