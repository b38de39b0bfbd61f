package unnamed

/** Meters the session's recording time. */
class UsageMeter
