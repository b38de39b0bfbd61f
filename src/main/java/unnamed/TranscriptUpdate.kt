package unnamed

/** A batch of transcript segments an engine reports at once. */
class TranscriptUpdate(@JvmField val items: List<Transcript>) {
    override fun toString(): String = "TranscriptUpdate($items)"
}
