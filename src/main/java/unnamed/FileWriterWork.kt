package unnamed

import java.io.File
import java.io.FileOutputStream

class FileWriterWork(file: File) : FileTarget(file) {
    /**
     * @throws FileNotFoundException if the local file cannot be opened.
     * @throws IOException if any other IO error occurs.
     */
    suspend fun writeToFile(data: Any?) {
        // Throws IllegalStateException once closed.
        check(!closed.get()) { "This scope has already been closed." }
        FileOutputStream(file).use {
            PayloadWriter.writeTo(data, WrappedOutputStream(it))
            // Forces the bytes to storage before the stream is closed.
            it.fd.sync()
        }
    }
}
