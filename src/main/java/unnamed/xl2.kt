package unnamed

/** The recording phase as the home screen names it. */
typealias xl2 = RecordingStatus
