package unnamed

/** Limits for the backend's JSON calls made through [NetworkConfig.postJson]. */
object BackendRequestPolicy {
    /** The whole call, connect to last byte. */
    const val TIMEOUT_MILLIS: Long = 60_000L
    const val CONNECT_TIMEOUT_MILLIS: Long = 15_000L
    /** Longer answers are cut off and count as a bad answer. */
    const val MAX_RESPONSE_BYTES: Long = 8L * 1024 * 1024
}
