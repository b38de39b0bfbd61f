package unnamed

/** A listener on the captured audio. */
class AudioTap
