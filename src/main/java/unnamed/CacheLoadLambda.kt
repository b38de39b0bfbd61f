/*
 * Runs one of eleven operations for a meeting id, chosen by the verb fixed at construction, and
 * returns the result untyped, so callers must cast it. Most verbs call vx4.d0 on the cache's
 * dispatcher with a RecordingBlock built from the meeting id, passStart and a number for that
 * verb. The others call methods of self.cache. Only verb 7 reads self.remoteCache and turns its
 * rows into terms.
 */
package unnamed

// Runs one cache operation for a meeting; [verb] selects which one.
internal class CacheLoadLambda(private val verb: Int, private val passStart: Long, private val self: CacheNukeLambda) {
    suspend fun invoke(meetingId: String): Any? {
        val scope = self.cache
        val dispatcher = scope.dispatcher
        return when (verb) {
            0 -> {
                vx4.d0(RecordingBlock(meetingId, passStart, 20), dispatcher, false, true)
                // Verbs 0 and 2 return Unit whatever vx4.d0 returned.
                Unit
            }
            1 -> vx4.d0(RecordingBlock(meetingId, passStart, 5), dispatcher, false, true)
            2 -> {
                vx4.d0(RecordingBlock(meetingId, passStart, 10), dispatcher, false, true)
                scope.flushPending(passStart, meetingId)
                Unit
            }
            3 -> scope.refreshClips(passStart, meetingId)
            4 -> vx4.d0(RecordingBlock(meetingId, passStart, 2), dispatcher, true, false)
            5 -> scope.fetchSegments(passStart, meetingId)
            6 ->
                scope.fetchSpeakers(meetingId, passStart)
            7 -> when {
                else -> {
                    val scope2 = self.remoteCache
                    var acc = mutableListOf<MeetingTerm>()
                    // A result that is not an Iterable fails this cast with ClassCastException.
                    for (row in vx4.d0(RecordingBlock(meetingId, passStart, 24), scope2.dispatcher, true, false) as Iterable<MeetingTerm2>)
                        // Rows that parseMeetingJson rejects are left out, so the list can be
                        // shorter than the rows.
                        parseMeetingJson(row)?.let(acc::add)
                    acc
                }
            }
            8 -> scope.fetchClipCount(meetingId, passStart)
            9 -> scope.fetchTranscript(passStart, meetingId)
            else -> vx4.d0(RecordingBlock(meetingId, passStart, 21), dispatcher, true, false)
        }
    }
}

/** A meeting_terms row as the term it holds; null when its pronunciations or its values do not make a valid term. */
private fun parseMeetingJson(row: MeetingTerm2): MeetingTerm? {
    val json = try {
        org.json.JSONArray(row.pronunciationsJson)
    } catch (e: org.json.JSONException) {
        return null
    }
    // optString turns each element into text, so ["a", 3] gives "a" and "3".
    val pronunciations = (0 until json.length()).map { json.optString(it) }
    return MeetingTerm(row.id, row.spelling, pronunciations, row.doNotTranslate, row.preferredRendering, row.enabled).normalize()
}
