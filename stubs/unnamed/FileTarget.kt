// Stand-in for DataStore's FileReadScope (the scope a file storage connection reads its file in) under the
// name FileTarget: the file, and whether the scope has been closed (FileWriterWork, the write scope, extends it).
package unnamed

import java.io.Closeable
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

open class FileTarget(@JvmField val file: File) : Closeable {
    @JvmField val closed = AtomicBoolean(false)

    override fun close() {
        closed.set(true)
    }
}
