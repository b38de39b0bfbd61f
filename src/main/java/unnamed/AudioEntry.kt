package unnamed

/** One entry of the session's audio record. */
class AudioEntry
