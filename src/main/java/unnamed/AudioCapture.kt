package unnamed

/** The microphone capture of the session. */
class AudioCapture
