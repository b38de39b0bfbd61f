package unnamed

/** The live stream connection of the session. */
class StreamConnection
