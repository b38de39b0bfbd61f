package unnamed

/** Holds the wake lock while recording. */
class WakeLockHolder
