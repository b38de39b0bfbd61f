package unnamed

/** Where an engine run translates to: the base (target) language, and the pair for two-way translation. */
data class TranslationTarget(
    @JvmField val base: String,
    @JvmField val twoWay: Pair<String, String>?,
)
