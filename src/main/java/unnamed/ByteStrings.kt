package unnamed

import java.io.InputStream

/** Reading whole streams into a [ReadResult]. */
object ByteStrings {
    /** Every byte left in [input]; the result is exhausted, since the stream was read to its end. */
    @JvmStatic
    fun readAll(input: InputStream): ReadResult = ReadResult(input.readBytes(), exhausted = true)
}
