package unnamed

/** Turns audio into text. */
class Transcriber
