package unnamed

import org.json.JSONObject

/**
 * The referral and partner program ops of the backend. None carries a token: the claim they give
 * is what a later sign-in or trial presents.
 *
 *  - referral_capture {code, source, context} -> {claim, expiresAt (s or ms)}
 *  - partner_capture {code, source} -> {claim, expiresAt (s or ms)}
 *  - attribution_play_exchange {bridge} -> {claim, expiresAtMs}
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
