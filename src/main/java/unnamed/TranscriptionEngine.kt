package unnamed

/** The transcription engine under the name the session's engine start uses for it. */
typealias TranscriptionEngine = MeetingTermList
