package unnamed

import java.io.File

/** Reads an ADTS AAC file's frame headers. */
object AdtsFrames {
    /** The number of whole ADTS frames in [file]; 0 for a missing or empty file. */
    @JvmStatic
    fun count(file: File): Int {
        if (!file.exists()) return 0
        val bytes = file.readBytes()
        var offset = 0
        var frames = 0
        while (offset + 7 <= bytes.size) {
            if (bytes[offset].toInt() and 0xFF != 0xFF || bytes[offset + 1].toInt() and 0xF0 != 0xF0) break
            val length = ((bytes[offset + 3].toInt() and 0x03) shl 11) or
                ((bytes[offset + 4].toInt() and 0xFF) shl 3) or
                ((bytes[offset + 5].toInt() and 0xE0) ushr 5)
            if (length < 7 || offset + length > bytes.size) break
            frames++
            offset += length
        }
        return frames
    }

    /** The PCM bytes of a 16-bit WAV file (after its 44-byte header), or 0 when [file] is no WAV file. */
    @JvmStatic
    fun wavDataBytes(file: File): Long {
        if (!file.exists() || file.length() <= 44L) return 0L
        val head = ByteArray(4)
        file.inputStream().use { it.read(head) }
        return if (String(head, java.nio.charset.StandardCharsets.US_ASCII) == "RIFF") file.length() - 44L else 0L
    }
}
