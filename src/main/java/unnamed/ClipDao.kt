package unnamed

/** Audio clip rows of the database. */
class ClipDao
