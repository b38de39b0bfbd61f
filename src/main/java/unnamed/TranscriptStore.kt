package unnamed

/** Keeps the transcript of the running session. */
class TranscriptStore
