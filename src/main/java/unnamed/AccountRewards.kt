package unnamed

import app.galdario.GaldaRioApp
import org.json.JSONObject

/** Marks a referral reward event as seen by the signed-in account (referral_acknowledge). */
suspend fun AccountSyncManager.acknowledgeReferralReward(eventId: String): JSONObject =
    GaldaRioApp.get().getApi().acknowledgeReferral(token() ?: throw InboxException(401, "bad_token", null), eventId)
