package unnamed

/** The home search (21): the owner's meetings whose title holds the query; none for an empty query. */
class u7(private val history: MeetingHistory, private val query: t13, private val results: t13, completion: Any?,
         private val index: Int) : HomeEffect() {
    override suspend fun run() {
        val text = query.value as String?
        results.value = if (text.isNullOrBlank()) emptyList<Any?>() else history.search(text)
    }
}
