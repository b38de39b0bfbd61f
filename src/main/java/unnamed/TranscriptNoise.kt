package unnamed

/**
 * What a transcript line that is not speech looks like: subtitle credits and video outros that
 * speech models hallucinate on silence, lines of symbols only, bracketed tags like [music], and
 * the filler words that alone carry nothing.
 */
object TranscriptNoise {
    @JvmField
    val fillerWords: Set<String> = setOf(
        "uh", "um", "er", "ah", "eh", "hm", "hmm", "mm", "mhm", "oh", "uhm", "erm", "ok", "okay", "yeah", "yes", "no",
    )

    @JvmField
    val creditLinePattern = Regex(
        "(?i)\\b(subtitles?|captions?|transcri(?:bed|ption)) (?:by|provided by|created by)\\b|\\bamara\\.org\\b",
    )

    @JvmField
    val outroPattern = Regex(
        "(?i)\\b(thanks?|thank you) (?:so much )?for watching\\b|\\bplease subscribe\\b|\\blike and subscribe\\b",
    )

    @JvmField
    val symbolOnlyPattern = Regex("^[\\p{P}\\p{S}\\s]+$")

    @JvmField
    val bracketTagPattern = Regex("^\\s*[\\[(][^\\])]{0,40}[\\])]\\s*$")

    @JvmField
    val wordPattern = Regex("[\\p{L}\\p{N}']+")
}
