package unnamed

/** What an engine is started with, under the name the session's engine start uses. */
typealias SpeakerSession = RecognitionConfig
