package unnamed

/** Records the session's metrics. */
class MetricsRecorder
