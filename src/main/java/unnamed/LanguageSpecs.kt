package unnamed

/** Language policies built from a chosen target language and mode, as the language setup applies them. */
object LanguageSpecs {
    /** Translating into code in mode, from the start of the session. */
    @JvmStatic
    fun basic(mode: RecordingMode, code: String): LanguagePolicy = LanguagePolicy.forLive(null, code, null, mode)

    /** As [basic], applying from segment boundary [variant] on. */
    @JvmStatic
    fun withVariant(code: String, variant: Int, mode: RecordingMode): LanguagePolicy {
        val policy = basic(mode, code)
        return LanguagePolicy(
            policy.requestedMode, policy.targetLanguage, policy.requestedPair, policy.locked,
            policy.effectiveMode, policy.effectivePair, variant,
        )
    }
}
