/*
 * Applies one meeting edit through meetingContext.repository, chosen by caseIndex. The first two
 * branches fetch the meeting and save a copy with one field replaced from payload. The last branch
 * passes payload to raiseSalience as a list of segment indices. The method returns null only when
 * the meeting fetch finds nothing, and Unit otherwise.
 */
package unnamed

import java.io.Serializable

// caseIndex: 0 sets the meeting title, 1 sets the output language, anything else raises segment salience
internal class SegmentSalienceUpdate(
    private val meetingContext: AiService,
    private val meetingId: Long,
    private val payload: Serializable,
    private val caseIndex: Int
) {
    suspend fun invoke(): Unit? {
        when (caseIndex) {
            0 -> {
                val repo = meetingContext.repository
                val ownerKey = meetingContext.currentMeetingId()
                // A missing meeting ends the call with null, and nothing is written.
                val meeting = repo.fetchSpeakers(ownerKey, meetingId) ?: return null
                // payload must be a String or null here; a null payload is copied in as a null
                // title.
                val title = payload as String?
                repo.updateMeeting(meetingContext.currentMeetingId(), meeting.copy(title = title))
            }

            1 -> {
                val repo = meetingContext.repository
                val ownerKey = meetingContext.currentMeetingId()
                val meeting = repo.fetchSpeakers(ownerKey, meetingId) ?: return null
                val osLang = payload as String?
                repo.updateMeeting(meetingContext.currentMeetingId(), meeting.copy(outputLanguage = osLang))
            }

            else -> {
                // The unchecked cast only verifies ArrayList; the element types are not checked.
                val indices = payload as ArrayList<Int>
                meetingContext.repository.raiseSalience(meetingContext.currentMeetingId(), meetingId, indices)
            }
        }
        // Reached after any branch that did not return null early.
        return Unit
    }
}
