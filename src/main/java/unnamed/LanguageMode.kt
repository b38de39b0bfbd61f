package unnamed

/** The requested language mode under the name the session code uses for it. */
typealias LanguageMode = RecordingMode
