package unnamed

/**
 * The rules that read which languages a live session hears, from word counts per language (the
 * presenter's final segments): when the session is multilingual, which spoken language becomes
 * the base of a two-way pair with the target, and which pair the evidence or the speakers' turns
 * point to.
 */
object EngineManager {
    private val WORD = Regex("[\\p{L}\\p{N}']+")
    // A language is heard from 12 words on, and dominant from 24.
    private const val HEARD = 12
    private const val STRONG = 24

    /** Words of [text] (a segment heard in [language]). */
    @JvmStatic
    fun countMatches(language: String, text: String): Int {
        val cjk = text.count { Character.UnicodeScript.of(it.code) in CJK }
        // Scripts written without spaces count one word per character.
        return if (cjk > 0) cjk + WORD.findAll(text.filter { Character.UnicodeScript.of(it.code) !in CJK }).count()
        else WORD.findAll(text).count()
    }

    private val CJK = setOf(
        Character.UnicodeScript.HAN,
        Character.UnicodeScript.HIRAGANA,
        Character.UnicodeScript.KATAKANA,
        Character.UnicodeScript.THAI,
    )

    /** Three or more languages each heard strongly. */
    @JvmStatic
    fun hasMultipleLanguages(counts: Map<String, Int>): Boolean = counts.values.count { it >= STRONG } >= 3

    /**
     * The spoken language to pair with [target]: the current base while it is still heard,
     * otherwise the strongest other language when it is dominant and outweighs the target;
     * null when none qualifies.
     */
    @JvmStatic
    fun pickBaseLanguage(target: String, counts: Map<String, Int>, activeBase: String?): String? {
        if (activeBase != null && (counts[activeBase] ?: 0) >= HEARD) return activeBase
        val best = counts.filterKeys { it != target }.maxByOrNull { it.value } ?: return null
        val targetCount = counts[target] ?: 0
        return if (best.value >= STRONG && best.value > targetCount) best.key else null
    }

    /** Two languages other than [target] that are both heard: the pair the conversation is in. */
    @JvmStatic
    fun findEvidencePair(target: String, counts: Map<String, Int>): Pair<String, String>? {
        val heard = counts.filter { it.key != target && it.value >= HEARD }.entries.sortedByDescending { it.value }
        if (heard.size != 2) return null
        return heard[0].key to heard[1].key
    }

    /**
     * Two speakers who each keep to one language and answer each other: their two languages,
     * or null. Needs at least two changes of speaker between them.
     */
    @JvmStatic
    fun findTurnPair(turns: List<TurnPair>): Pair<String, String>? {
        val bySpeaker = turns.groupBy { it.speaker }.mapValues { (_, t) -> t.map { it.language }.toSet() }
        val steady = bySpeaker.filterValues { it.size == 1 }.mapValues { it.value.first() }
        if (steady.size < 2) return null
        val languages = steady.values.toSet()
        if (languages.size != 2) return null
        var changes = 0
        var last: String? = null
        for (turn in turns) {
            val language = steady[turn.speaker] ?: continue
            if (last != null && language != last) changes++
            last = language
        }
        if (changes < 2) return null
        val (a, b) = languages.toList()
        return a to b
    }
}
