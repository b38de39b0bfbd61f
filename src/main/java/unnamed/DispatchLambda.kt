/*
 * Collects the parser's stream through StateStream into a StateForwarder built from newScheduler
 * and planSizeBytes.
 */
package unnamed

suspend fun dispatch(
    parser: Scheduler,
    newScheduler: CallbackState,
    planSizeBytes: Int,
) {
    StateStream.collectAll(parser.stream, StateForwarder(newScheduler, planSizeBytes))
}
