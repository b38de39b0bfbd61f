package unnamed

/** The session's current language detection: the language heard, single or multilingual, and why (with the evidence counts). */
data class LanguageDetection(
    @JvmField val language: String?,
    @JvmField val mode: DetectionMode,
    @JvmField val reason: String?,
    @JvmField val evidence: Map<String, Any?>?,
)
