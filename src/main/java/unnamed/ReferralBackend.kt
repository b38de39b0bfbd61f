package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

/**
 * The referral and partner program ops of the backend. None carries a token: the claim they give
 * is what a later sign-in or trial presents.
 *
 *  - referral_capture {code, source, context} -> {claim, expiresAt (s or ms)}
 *  - partner_capture {code, source} -> {claim, expiresAt (s or ms)}
 *  - attribution_play_exchange {bridge} -> {claim, expiresAtMs}
 *
 * A sign-in or trial ([BackendApi.trialActions]) carries the claims of the referral and partner codes this device
 * keeps (referral_claim, partner_claim) and of its install referrer's bridge token (attribution_claim; see
 * [attachAttributionClaims]).
 */
data class AttributionClaim(
    @JvmField val claim: String,
    @JvmField val expiresAt: Long,
)

private fun JSONObject.claimOrFail(): String {
    val claim = optString("claim")
    if (isNull("claim") || claim.isBlank()) throw InboxException(200, "bad_response", this)
    return claim
}

suspend fun BackendApi.captureReferral(code: String, source: String, context: String): AttributionClaim {
    val json = call("referral_capture", null, "code" to code, "source" to source, "context" to context)
    return AttributionClaim(json.claimOrFail(), json.optLong("expiresAt", 0L))
}

suspend fun BackendApi.capturePartnerProgram(code: String, source: String): AttributionClaim {
    val json = call("partner_capture", null, "code" to code, "source" to source)
    return AttributionClaim(json.claimOrFail(), json.optLong("expiresAt", 0L))
}

suspend fun BackendApi.exchangeAttributionPlay(bridge: String): BridgeResponse {
    val json = call("attribution_play_exchange", null, "bridge" to bridge)
    return BridgeResponse(json.claimOrFail(), json.optLong("expiresAtMs", 0L))
}

/**
 * Adds the claims of the kept referral code (30 days), partner code (7 days) and bridge token (30 days, exchanged on each
 * sign-in: [BridgeTokenStore.refreshBridge]) to a sign-in or trial request, capturing them first while only the code is
 * kept (context: the op). An expired code has no claim; a capture that fails leaves
 * its claim out, and the sign-in goes on without it.
 */
suspend fun BackendApi.attachAttributionClaims(body: JSONObject) {
    val app = GaldaRioApp.instance ?: return
    val op = body.optString("op")
    val referral = claimOrNull { app.referralAttribution?.resolveAttribution(this, op) }
    val partner = claimOrNull { app.partnerAttribution?.claimAttribution(this) }
    val bridge = claimOrNull { app.bridgeTokenStore?.refreshBridge(this)?.claim }
    if (referral != null && !body.has("referral_claim")) body.put("referral_claim", referral)
    if (partner != null && !body.has("partner_claim")) body.put("partner_claim", partner)
    if (bridge != null && !body.has("attribution_claim")) body.put("attribution_claim", bridge)
}

private suspend fun claimOrNull(capture: suspend () -> String?): String? =
    try {
        capture()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger.warn("referral", "attribution not captured: " + e.javaClass.simpleName)
        null
    }
