package unnamed

/** A stretch of time (ms) in which auto-voice may take speech samples; endMs is set when it closes. */
class CaptureWindow(@JvmField val startMs: Long) {
    @JvmField
    var endMs: Long = -1L
}
