package unnamed

/** Where the session's audio file is read or written from (a byte position). */
class FileWriter {
    @Volatile
    var cursor = 0L
        private set

    fun setCursor(position: Long) {
        cursor = maxOf(0L, position)
    }
}
