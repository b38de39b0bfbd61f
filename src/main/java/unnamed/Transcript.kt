package unnamed

/**
 * One transcript segment as an engine reports it, relative to the engine run: index, span (ms),
 * speaker label, heard language, text, translation, whether it is final, who spoke (presenter
 * or an audience floor speaker, with the floor revision as channel) and whether the engine will
 * revise it (locked: it will not).
 */
open class Transcript(
    @JvmField val index: Int,
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val speaker: String?,
    @JvmField val language: String?,
    @JvmField val text: String,
    @JvmField val translation: String?,
    @JvmField val isFinal: Boolean,
    @JvmField val role: SpeakerRole,
    @JvmField val channel: Long?,
    @JvmField val locked: Boolean,
) {
    /** The short form: bits 256, 512 and 1024 of mask leave role (presenter), channel (none) and locked (false) at their defaults. */
    constructor(
        index: Int,
        start: Long,
        end: Long,
        speaker: String?,
        language: String?,
        text: String,
        translation: String?,
        isFinal: Boolean,
        role: SpeakerRole?,
        channel: Long?,
        mask: Int,
    ) : this(
        index, start, end, speaker, language, text, translation, isFinal,
        if (mask and 256 != 0 || role == null) SpeakerRole.PRESENTER else role,
        if (mask and 512 != 0) null else channel,
        false,
    )

    override fun toString(): String =
        "Transcript(#$index $start-$end spk=$speaker lang=$language final=$isFinal locked=$locked text=$text tr=$translation)"
}
