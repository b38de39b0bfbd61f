package unnamed

/** The transcription engine under the name the session's start and event handling use for it. */
typealias EngineConfig = MeetingTermList
