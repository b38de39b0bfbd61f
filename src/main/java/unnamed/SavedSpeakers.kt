package unnamed

/** The speaker voices stored for a meeting: consent, opt-out, names never to enroll, and profiles by name. */
data class SavedSpeakers(
    @JvmField val consent: Consent = Consent.UNKNOWN,
    @JvmField val optedOut: Boolean = false,
    @JvmField val blockedNames: List<String> = emptyList(),
    @JvmField val profiles: Map<String, Stored> = emptyMap(),
) {
    data class Stored(
        @JvmField val addedAt: Long,
        @JvmField val label: String?,
        @JvmField val tier: Int,
        @JvmField val confidence: Double?,
        @JvmField val tag: String?,
        @JvmField val durationMs: Long,
    )
}
