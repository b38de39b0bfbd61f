/*
 * Builds a little-endian 44-byte RIFF/WAVE header that describes dataBytes of 16-bit PCM.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The 44-byte header of a 16-bit PCM WAV file. */
object WavHeader {
    @JvmStatic
    fun of(dataBytes: Int, sampleRate: Int, channels: Int): ByteArray {
        val b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size leaves out the chunk's first 8 bytes, so it is 36 + dataBytes; for
        // example, 1000 data bytes give 1036.
        b.put("RIFF".toByteArray()).putInt(36 + dataBytes).put("WAVE".toByteArray())
        b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
        // Byte rate is sampleRate × channels × 2; for example, 16000 Hz stereo gives 64000.
        b.putInt(sampleRate).putInt(sampleRate * channels * 2).putShort((channels * 2).toShort()).putShort(16)
        b.put("data".toByteArray()).putInt(dataBytes)
        return b.array()
    }
}
