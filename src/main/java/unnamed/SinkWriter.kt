package unnamed

/** Where a write queue writes (CaptureController.retry hands it the buffered value again). */
fun interface SinkWriter {
    suspend fun write(value: Any?)
}
