package unnamed

/** A suspending source of one value, asked once by the task that holds it. */
fun interface SuspendProducer {
    suspend fun produce(): Any?
}
