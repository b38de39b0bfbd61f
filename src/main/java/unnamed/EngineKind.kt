package unnamed

/** The transcription engine under the name the engine menu uses. */
typealias EngineKind = MeetingTermList
