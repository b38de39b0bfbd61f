package unnamed

/** Keys for languages and conversation pairs as the session compares and logs them. */
object LanguageKeys {
    /** The normalized code of a language ("EN" and "en" give "en"). */
    @JvmStatic
    fun canonical(language: String): String = LanguageCodes.normalize(language)

    /** "a-b" for a pair, or null without one. */
    @JvmStatic
    fun keyOf(pair: Pair<String, String>?): String? =
        pair?.let { "${canonical(it.first)}-${canonical(it.second)}" }

    /** A pair can be translated both ways when both languages are valid and differ. */
    @JvmStatic
    fun isSupportedPair(pair: Pair<String, String>): Boolean = LanguageTags.isValidPair(pair)
}
