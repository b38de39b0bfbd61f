package unnamed

/**
 * Closes the notice of the meeting's failed notes request: its error is dropped from the
 * assistant's errors, so the tabs stop showing it.
 */
class PronunciationOpenAction(
    @JvmField val assistant: MeetingAssistant,
    @JvmField val meetingId: Long,
) : Clock2 {
    override fun invoke(): Any? {
        assistant.notesErrors.value = assistant.notesErrors.value - meetingId
        return Unit
    }
}
