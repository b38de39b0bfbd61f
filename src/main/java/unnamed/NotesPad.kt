package unnamed

import app.galdario.GaldaRioApp

/** The user's own notes on a meeting, as the home screen's notes sheet reads and saves them (app.k). */
class NotesPad(private val app: GaldaRioApp) {
    suspend fun load(meetingId: Long): String {
        val ai = app.aiService()
        return app.meetings().findMeeting(ai.ownerKey(), meetingId)?.rawNotes ?: ""
    }

    suspend fun save(meetingId: Long, notes: String) {
        app.aiService().saveRawNotes(meetingId, notes)
    }
}
