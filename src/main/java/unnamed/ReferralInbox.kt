package unnamed

import org.json.JSONObject

/**
 * A referral reward in the account's inbox: the event id a push names, the reward kind and reason
 * (try/friend_tried, purchase/friend_purchased, purchase/reward_restored), the reward in seconds,
 * when it was issued (ms) and the seconds actually credited. Entries sort by issue time, then id.
 */
data class InboxEntry(
    @JvmField val eventId: String,
    @JvmField val rewardType: String,
    @JvmField val rewardState: String,
    @JvmField val rewardCount: Long,
    @JvmField val issuedAt: Long?,
    @JvmField val rewardValue: Long,
) {
    @JvmField
    val sortKey: String = eventId

    companion object {
        /** An entry {eventId, kind, reason, rewardS, issuedAt, creditedS}; null when malformed. */
        @JvmStatic
        fun parse(json: JSONObject?): InboxEntry? {
            if (json == null) return null
            val id = json.optString("eventId").takeIf { ReferralRewards.eventIdPattern.matches(it) } ?: return null
            val kind = json.optString("kind").takeIf { it.isNotEmpty() } ?: return null
            val reason = json.optString("reason").takeIf { it.isNotEmpty() } ?: return null
            val issuedAt = if (json.isNull("issuedAt")) null else json.optLong("issuedAt", -1L)
            return InboxEntry(id, kind, reason, json.optLong("rewardS", 0L), issuedAt, json.optLong("creditedS", 0L))
        }
    }
}

/** Where an inbox read stands: the inbox revision, and the cursor of the next page (none on the last). */
data class InboxPage(
    @JvmField val revision: Long,
    @JvmField val nextCursor: Long?,
    @JvmField val isLastPage: Boolean,
)

/** One page of the referral reward inbox. */
data class ReferralInbox(
    @JvmField val page: InboxPage,
    @JvmField val entries: List<InboxEntry>,
)

/** An inbox read together with the account session it was read for (id and auth revision). */
data class AccountLinkResult(
    @JvmField val token: String,
    @JvmField val timestamp: Long,
    @JvmField val inbox: ReferralInbox,
)

/**
 * Reads the referral inbox of the signed-in account: referral_inbox {token, cursor?} ->
 * {revision, nextCursor, isLastPage, entries[]}. Malformed entries are left out.
 */
suspend fun BackendApi.referralInbox(token: String, cursor: Long?): ReferralInbox {
    val json = call("referral_inbox", token, "cursor" to cursor)
    val array = json.optJSONArray("entries")
    val entries = ArrayList<InboxEntry>()
    if (array != null) {
        for (i in 0 until array.length()) {
            InboxEntry.parse(array.optJSONObject(i))?.let { entries.add(it) }
        }
    }
    val next = if (json.isNull("nextCursor") || !json.has("nextCursor")) null else json.optLong("nextCursor")
    val page = InboxPage(json.optLong("revision", -1L), next, json.optBoolean("isLastPage", next == null))
    return ReferralInbox(page, entries)
}
