package unnamed

/** A client of the speech service the session streams to. */
class SpeechClient
