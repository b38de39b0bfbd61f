package unnamed

/** An audio output the session plays to. */
class AudioOutput
