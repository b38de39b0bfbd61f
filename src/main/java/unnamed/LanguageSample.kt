package unnamed

/** One final turn's heard language and the language it was translated into. */
data class LanguageSample(
    @JvmField val source: String,
    @JvmField val target: String,
)
