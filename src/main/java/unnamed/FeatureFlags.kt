package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Diagnostic switches: verbose logging, and the language summary last recorded for a session. */
object FeatureFlags {
    @JvmField
    val verboseLogging = MutableStateFlow(false)

    @Volatile
    @JvmStatic
    var lastLanguage: String? = null
        private set

    /** Logs the session's language setup when it differs from the one stored before. */
    @JvmStatic
    fun recordLanguage(stored: String?, summary: String) {
        lastLanguage = summary
        if (stored != summary) {
            AppLogger.log(LogLevel.I, "mc", "language setup $summary (was ${stored ?: "-"})", false)
        }
    }
}
