package unnamed

/** Stores session state across restarts. */
class SessionStore
