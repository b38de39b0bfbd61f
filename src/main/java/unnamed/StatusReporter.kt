package unnamed

/** Reports the session's status. */
class StatusReporter
