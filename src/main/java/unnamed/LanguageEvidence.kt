package unnamed

/**
 * Reads the per-language word counts the session gathers (language -> count) to propose a
 * conversation pair. A language counts as heard from 12 words; three languages of 24 words or
 * more make the session multilingual.
 */
object LanguageEvidence {
    private const val HEARD = 12
    private const val MULTI = 24

    private fun counts(evidence: Map<String, Any?>): List<Pair<String, Int>> =
        evidence.mapNotNull { (language, value) -> (value as? Number)?.let { language to it.toInt() } }
            .sortedByDescending { it.second }

    @JvmStatic
    fun isMultilingual(evidence: Map<String, Any?>): Boolean = counts(evidence).count { it.second >= MULTI } >= 3

    /** The two strongest languages other than [base], when both were heard. */
    @JvmStatic
    fun pairFor(base: String, evidence: Map<String, Any?>): Pair<String, String>? {
        val heard = counts(evidence).filter { it.first != base && it.second >= HEARD }
        if (heard.size < 2) return null
        return heard[0].first to heard[1].first
    }

    /** The strongest heard language other than [base] and [exclude]. */
    @JvmStatic
    fun partnerFor(base: String, evidence: Map<String, Any?>, exclude: String?): String? =
        counts(evidence).firstOrNull { it.first != base && it.first != exclude && it.second >= HEARD }?.first

    /** The source/target pair that final turns were translated across most, seen at least twice. */
    @JvmStatic
    fun pairFromSamples(samples: List<LanguageSample>): Pair<String, String>? =
        samples.filter { it.source != it.target }
            .groupingBy { listOf(it.source, it.target).sorted() }
            .eachCount()
            .filterValues { it >= 2 }
            .maxByOrNull { it.value }
            ?.key?.let { it[0] to it[1] }
}
