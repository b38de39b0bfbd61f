package unnamed

/**
 * Tracks the languages the session asked resources for (requested) and those it has (packs, each
 * with the language it pairs with, if any). onChange runs after every change, normalize turns a
 * language into its stored code. Read under lock.
 */
class LanguagePackManager(
    private val onChange: () -> Unit,
    private val normalize: (String) -> String,
) {
    /** A language's resources, and the language translations from it go to (if paired). */
    data class Pack(@JvmField val language: String, @JvmField val pairedLanguage: String?)

    @JvmField
    val lock = Any()
    @JvmField
    val requested = LinkedHashSet<String>()
    @JvmField
    val packs = LinkedHashMap<String, Pack>()

    /** True once every requested language has its pack. */
    val isReady: Boolean
        get() = synchronized(lock) { requested.all { packs.containsKey(it) } }

    /** "ready", "requested", or null for a language the session never asked for. */
    fun statusOf(language: String): String? = synchronized(lock) {
        val code = normalize(language)
        when {
            packs.containsKey(code) -> "ready"
            requested.contains(code) -> "requested"
            else -> null
        }
    }

    fun request(language: String) {
        val added = synchronized(lock) { requested.add(normalize(language)) }
        if (added) onChange()
    }

    fun install(language: String, pairedLanguage: String?) {
        synchronized(lock) {
            val code = normalize(language)
            packs[code] = Pack(code, pairedLanguage?.let(normalize))
        }
        onChange()
    }
}
