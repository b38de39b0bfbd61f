package unnamed

/** What one read of a source gave: its [bytes], and whether the source had nothing more ([exhausted]). */
class ReadResult(val bytes: ByteArray = ByteArray(0), val exhausted: Boolean = false) {
    val size: Int get() = bytes.size
}
