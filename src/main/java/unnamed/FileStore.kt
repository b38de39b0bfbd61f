package unnamed

import java.io.File

/** A directory the session keeps files in (made on first use). */
class FileStore(@JvmField val dir: File) {
    fun file(name: String): File {
        dir.mkdirs()
        return File(dir, name)
    }
}
