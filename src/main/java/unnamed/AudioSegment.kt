package unnamed

/** A chunk of 24 kHz 16-bit mono audio queued for the cloud engine (its bytes). */
typealias AudioSegment = ByteString

/** The chunk's length in bytes: 48,000 make one second, which is how the replay offset is computed. */
fun AudioSegment.sampleCount(): Int = data.size

fun AudioSegment.byteSize(): Int = data.size
