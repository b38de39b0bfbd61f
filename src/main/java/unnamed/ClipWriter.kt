package unnamed

import java.io.Closeable

/** Writes the open clip's audio file; closed before the clip is sealed. */
fun interface ClipWriter : Closeable
