package unnamed

/**
 * The session's translation setup: the requested mode, the base (target) language, the
 * conversation pair if any, whether the user locked it, how translations are routed, the
 * language-mode notice shown with it, and a revision that grows with each change.
 */
data class LanguageConfig(
    @JvmField val mode: LanguageMode,
    @JvmField val baseLanguage: String,
    @JvmField val pair: Pair<String, String>?,
    @JvmField val locked: Boolean,
    @JvmField val routing: TranslationRouting,
    @JvmField val notice: SpellRequest?,
    @JvmField val revision: Int,
)
