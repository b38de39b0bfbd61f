package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Makes the session's language-mode decisions (notices): each gets the next id from counter,
 * which starts at the given value.
 */
class LanguageDecisions(start: Int) {
    @JvmField
    val counter = AtomicInteger(start)

    /**
     * A decision of [kind] about [pair] while [baseLanguage] is the target, with its reason, the
     * evidence counts and the revision it applies from.
     */
    fun create(
        kind: LanguageDecisionKind,
        baseLanguage: String,
        pair: Pair<String, String>?,
        reason: String,
        evidence: Map<String, Any?>,
        revision: Int,
    ): SpellRequest = SpellRequest(counter.incrementAndGet().toLong(), kind, baseLanguage, pair, reason, evidence, revision)
}
