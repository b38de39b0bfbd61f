package unnamed

/** The live screen's state under the name the session's Kotlin code gives it. */
typealias SessionUiState = RecordingState
