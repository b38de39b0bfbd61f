package unnamed

/** Reports network changes to the session. */
class ConnectivityMonitor
