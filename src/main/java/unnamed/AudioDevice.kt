package unnamed

/** An audio input or output the session records from or plays to. */
class AudioDevice
