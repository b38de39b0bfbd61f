package unnamed

/** The transcription engine under the name the engine switch uses for it. */
typealias EngineMode = MeetingTermList
