package unnamed

/** The recording session's state as the home screen reads it: RecordingState, whose phase is a. */
typealias zl2 = RecordingState

val RecordingState.a: RecordingStatus get() = status
