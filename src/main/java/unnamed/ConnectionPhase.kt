package unnamed

/** How far the session's engine connection has got. */
class ConnectionPhase
