// Stand-in for DataStore's UncloseableOutputStream under the name WrappedOutputStream: hands writes on to the
// file's stream; closing it only flushes, so a serializer cannot close the stream its caller still syncs.
package unnamed

import java.io.FileOutputStream
import java.io.OutputStream

class WrappedOutputStream(@JvmField val fileOutputStream: FileOutputStream) : OutputStream() {
    override fun write(b: Int) = fileOutputStream.write(b)

    override fun write(b: ByteArray) = fileOutputStream.write(b)

    override fun write(bytes: ByteArray, off: Int, len: Int) = fileOutputStream.write(bytes, off, len)

    override fun close() = fileOutputStream.flush()

    override fun flush() = fileOutputStream.flush()
}
