package unnamed

/**
 * Moves the session from one language policy to a requested one: the result keeps the requested
 * mode, target and pair, takes its effective mode from them (a requested pair is translated both
 * ways, AUTO keeps the current effective pair) and starts at segment [boundary].
 */
object LanguageTransitions {
    data class Result(@JvmField val policy: LanguagePolicy, @JvmField val changed: Boolean)

    @JvmStatic
    fun transition(current: LanguagePolicy?, requested: LanguagePolicy, boundary: Int): Result {
        val effectivePair = when (requested.requestedMode) {
            RecordingMode.PAIR -> requested.requestedPair
            RecordingMode.AUTO -> if (current?.requestedMode == RecordingMode.AUTO) current.effectivePair else null
            else -> null
        }
        val effectiveMode = if (effectivePair != null) EffectiveMode.PAIR else EffectiveMode.TARGET
        val policy = LanguagePolicy(
            requested.requestedMode,
            requested.targetLanguage,
            requested.requestedPair,
            requested.locked,
            effectiveMode,
            effectivePair,
            boundary,
        )
        val changed = current == null || current.requestedMode != policy.requestedMode ||
            current.targetLanguage != policy.targetLanguage || current.effectivePair != policy.effectivePair ||
            current.locked != policy.locked
        return Result(policy, changed)
    }
}
