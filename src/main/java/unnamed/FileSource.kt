/*
 * Reads a file's whole contents via ByteStrings.readAll until close() sets a shared flag; after
 * that, reads fail through Checks and return null.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileSource(private val file: File) : ClosableScope {
    private val closed = AtomicBoolean(false)
    
    suspend fun readContents(): ReadResult? {
        if (closed.get()) { 
            Checks.fail("This scope has already been closed.")
            return null 
        }
        
        return try { 
            FileInputStream(file).use { ByteStrings.readAll(it) }
        } catch (e: FileNotFoundException) { 
            // On FileNotFoundException, the read is retried once if the file now exists; otherwise
            // a ReadResult marked exhausted is returned.
            if (file.exists()) {
                FileInputStream(file).use { ByteStrings.readAll(it) }
            } else {
                ReadResult(exhausted = true)
            }
        }
    }
    
    final override fun close() { closed.set(true) }
}
