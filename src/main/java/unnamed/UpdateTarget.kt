package unnamed

/** Where a queued update is applied: [apply] gives the value the screen then shows. */
fun interface UpdateTarget {
    suspend fun apply(update: Any?): Any?
}
