package unnamed

/** Work the session runs in order, at most [parallelism] items at a time. */
class WorkQueue(@JvmField val parallelism: Int)
