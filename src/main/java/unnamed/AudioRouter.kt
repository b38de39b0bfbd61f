package unnamed

/** Routes played audio to an output device. */
class AudioRouter
