// Stand-in for DataStore's FileReadScope (the scope a file storage connection reads its file in) under the name FileTarget (its
// callers also name it SuspendTask): the file, whether the scope has been closed, and run (readData: the preferences in the file,
// in the format of CorruptionHandler; empty ones when there is no file). FileWriterWork, the write scope, extends it.
package unnamed

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

typealias SuspendTask = FileTarget

open class FileTarget(@JvmField val file: File) : Closeable {
    @JvmField val closed = AtomicBoolean(false)

    /** readData: throws IOException when the file cannot be read or parsed (corruption), IllegalStateException once closed. */
    suspend fun run(): Any? {
        check(!closed.get()) { "This scope has already been closed." }
        return try {
            FileInputStream(file).use { CorruptionHandler.readFrom(it) }
        } catch (ex: FileNotFoundException) {
            if (file.exists()) {
                // The file is there but cannot be opened: the open's own error is the one to report.
                FileInputStream(file).use { CorruptionHandler.readFrom(it) }
            } else {
                PrefsEditor().toPreferences()
            }
        }
    }

    override fun close() {
        closed.set(true)
    }
}
