package unnamed

/**
 * Gives the account's live lease back to the backend (op live_release): "pause" keeps the
 * meeting, "stop" ends it; force releases a lease another device holds. The answer says whether
 * the meeting's recorded duration (s) changed on the server.
 */
suspend fun BackendApi.releaseLease(
    token: String,
    deviceId: String,
    leaseId: String,
    action: String,
    force: Boolean,
): LeaseReleaseResponse {
    val json = call(
        "live_release", token,
        "device" to deviceId, "lease_id" to leaseId, "action" to action, "force" to force,
    )
    return ResultValue(
        json.optBoolean("duration_changed"),
        if (json.has("duration") && !json.isNull("duration")) json.optLong("duration") else null,
    )
}
