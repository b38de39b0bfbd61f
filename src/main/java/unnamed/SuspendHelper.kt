package unnamed

/**
 * A suspending step that [SuspendContinuation8] runs and re-enters after each suspension; the
 * frame keeps the step's [SuspendState] while it is suspended.
 */
fun interface SuspendHelper {
    suspend fun run(): Any?
}
