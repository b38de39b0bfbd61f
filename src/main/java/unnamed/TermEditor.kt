package unnamed

/** Saves an edited term of a topic: the term id, its topic and the new text. */
interface TermEditor {
    suspend fun updateTerm(id: String, topic: String, text: String)
}
