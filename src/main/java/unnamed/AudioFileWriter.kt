package unnamed

/** Counts the bytes of audio written to the session's clip files. */
class AudioFileWriter {
    @Volatile
    var bytesWritten = 0L
}
