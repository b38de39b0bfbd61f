package unnamed

/** The translation the running engine was asked for: one target language, or both ways within a pair. */
data class TranslationConfig(
    @JvmField val targetLanguage: String?,
    @JvmField val languagePair: Pair<String, String>?,
)
