package unnamed

/** The session's base language and its (sorted) conversation pair, compared to spot a language change. */
data class LanguageSnapshot(
    @JvmField val language: String,
    @JvmField val pair: Pair<String, String>?,
)
