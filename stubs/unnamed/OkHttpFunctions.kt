// Stand-in for OkHttp's top-level helpers the Kotlin code calls: the media type of a string (toMediaType) and
// the bounds check of a byte range (checkOffsetAndCount), handing on to OkHttp.
package unnamed

/** The media type of text; throws IllegalArgumentException if it is not one. */
fun parseMediaType(text: String): MediaTypeConstants = MediaTypeConstants.get(text)

/** Throws ArrayIndexOutOfBoundsException unless [offset, offset + byteCount) lies within size. */
fun checkBounds(size: Long, offset: Long, byteCount: Long) {
    okhttp3.internal.checkOffsetAndCount(size, offset, byteCount)
}
