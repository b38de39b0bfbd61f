package unnamed

/** Told about the recording's progress. */
class RecordingCallback
