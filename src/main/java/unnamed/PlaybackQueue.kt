package unnamed

/** Spoken translations of the live session: the clip playing now, if any, and those waiting. */
data class PlaybackQueue(
    @JvmField val current: Item? = null,
    @JvmField val pending: List<Item> = emptyList(),
) {
    /** One spoken translation: its id, text and language. */
    data class Item(@JvmField val id: String, @JvmField val text: String, @JvmField val language: String?)
}
