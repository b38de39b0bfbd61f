package unnamed

/** What each transcription engine can do, and which engines a session expects to have. */
object EngineCatalog {
    /** An engine's abilities: whether it revises text it already finished (the cloud adds translations later). */
    data class Features(@JvmField val supportsRefinement: Boolean, @JvmField val translates: Boolean)

    data class Entry(@JvmField val engine: MeetingTermList, @JvmField val features: Features)

    @JvmField
    val expectedEngines: List<MeetingTermList> = listOf(MeetingTermList.CLOUD, MeetingTermList.LOCAL)

    @JvmStatic
    fun get(engine: MeetingTermList): Entry = when (engine) {
        MeetingTermList.CLOUD -> Entry(engine, Features(supportsRefinement = true, translates = true))
        MeetingTermList.LOCAL -> Entry(engine, Features(supportsRefinement = false, translates = false))
    }
}
