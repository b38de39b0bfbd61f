package unnamed

/** Counts the recording time a session uses, for the hours shown to the user. */
class UsageTracker
