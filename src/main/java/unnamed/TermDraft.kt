package unnamed

/** A term being edited: its id and topic, and the text, translation and notes as typed. */
data class TermDraft(
    @JvmField val id: String,
    @JvmField val topic: String,
    @JvmField val text: String,
    @JvmField val translation: String,
    @JvmField val notes: String,
)
