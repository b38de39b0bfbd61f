package unnamed

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Encodes the session's microphone audio (24 kHz mono 16-bit) into an AAC-LC (64 kbps) ADTS file
 * for the meeting's audio clip (a 16-bit WAV file where the device has no AAC encoder). start opens the encoder and the file; offer feeds samples and
 * writes the frames that come out; close flushes the encoder and closes the file.
 */
class ClipSink(@JvmField val file: File) : Sink {
    private val lock = Any()
    private var codec: MediaCodec? = null
    private var out: BufferedOutputStream? = null
    private var presentationUs = 0L
    @Volatile
    private var open = false
    @JvmField
    @Volatile
    var bytesWritten = 0L

    // Without an AAC encoder on the device the clip is kept as 16-bit PCM in a WAV container.
    private var pcmBytes = 0L

    // The samples the clip took: its length follows them, whatever frames the encoder cut them into.
    @Volatile
    private var samplesTaken = 0L

    /** The length of the audio the clip took, in ms. */
    fun recordedMs(): Long = samplesTaken * 1000L / SAMPLE_RATE

    override fun start() {
        synchronized(lock) {
            file.parentFile?.mkdirs()
            val encoder = runCatching { createEncoder() }.getOrNull()
            if (encoder == null) {
                out = BufferedOutputStream(FileOutputStream(file)).also { it.write(WavHeader.of(0, SAMPLE_RATE, 1)) }
                open = true
                return
            }
            out = try {
                BufferedOutputStream(FileOutputStream(file))
            } catch (t: Throwable) {
                runCatching { encoder.stop() }
                encoder.release()
                throw t
            }
            codec = encoder
            open = true
        }
    }

    private fun createEncoder(): MediaCodec {
        run {
            val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, SAMPLE_RATE, 1)
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            format.setInteger(MediaFormat.KEY_BIT_RATE, 64_000)
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16_384)
            val encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
            try {
                encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                encoder.start()
            } catch (t: Throwable) {
                encoder.release()
                throw t
            }
            return encoder
        }
    }

    override fun isOpen(): Boolean = open

    override fun isAttached(): Boolean = open

    /** Encodes the samples; false when the sink is closed or the encoder refused them. */
    override fun offer(samples: ShortArray): Boolean = synchronized(lock) {
        if (!open) return false
        val encoder = codec
        if (encoder == null) {
            val bytes = PcmConverter.toBytes(samples)
            out?.write(bytes) ?: return false
            pcmBytes += bytes.size
            bytesWritten += bytes.size
            samplesTaken += samples.size
            return true
        }
        try {
            val bytes = PcmConverter.toBytes(samples)
            var offset = 0
            while (offset < bytes.size) {
                val index = encoder.dequeueInputBuffer(10_000L)
                if (index < 0) {
                    drain(encoder, false)
                    continue
                }
                val buffer = encoder.getInputBuffer(index) ?: return false
                buffer.clear()
                val n = minOf(buffer.remaining(), bytes.size - offset)
                buffer.put(bytes, offset, n)
                encoder.queueInputBuffer(index, 0, n, presentationUs, 0)
                presentationUs += n / 2 * 1_000_000L / SAMPLE_RATE
                offset += n
                drain(encoder, false)
            }
            samplesTaken += samples.size
            true
        } catch (t: Throwable) {
            AppLogger.log(LogLevel.W, "mc", "audio encode failed: ${t.javaClass.simpleName}", false)
            false
        }
    }

    override fun close() {
        synchronized(lock) {
            if (!open) return
            open = false
            val encoder = codec
            codec = null
            try {
                if (encoder != null) {
                    val index = encoder.dequeueInputBuffer(10_000L)
                    if (index >= 0) encoder.queueInputBuffer(index, 0, 0, presentationUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                    drain(encoder, true)
                }
            } catch (_: Throwable) {
            } finally {
                runCatching { encoder?.stop() }
                encoder?.release()
                out?.close()
                out = null
                if (encoder == null) {
                    // The WAV header gets the final data size.
                    runCatching {
                        java.io.RandomAccessFile(file, "rw").use { raf -> raf.write(WavHeader.of(pcmBytes.toInt(), SAMPLE_RATE, 1)) }
                    }
                }
            }
        }
    }

    /** Closes the clip and gives its file. */
    fun finish(): File {
        close()
        return file
    }

    private fun drain(encoder: MediaCodec, toEnd: Boolean) {
        val info = MediaCodec.BufferInfo()
        var idle = 0
        while (true) {
            val index = encoder.dequeueOutputBuffer(info, if (toEnd) 10_000L else 0L)
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!toEnd || ++idle > 20) return
                continue
            }
            if (index < 0) continue
            val isConfig = info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0
            if (!isConfig && info.size > 0) {
                val buffer = encoder.getOutputBuffer(index)
                if (buffer != null) {
                    val frame = ByteArray(info.size)
                    buffer.position(info.offset)
                    buffer.get(frame, 0, info.size)
                    val stream = out
                    if (stream != null) {
                        stream.write(adtsHeader(frame.size))
                        stream.write(frame)
                        bytesWritten += frame.size + 7
                    }
                }
            }
            encoder.releaseOutputBuffer(index, false)
            if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return
        }
    }

    private companion object {
        const val SAMPLE_RATE = 24_000
        // Sampling frequency index of 24 kHz in the AAC tables.
        const val FREQ_INDEX = 6

        /** The 7-byte ADTS header of an AAC-LC mono frame of [payload] bytes. */
        fun adtsHeader(payload: Int): ByteArray {
            val length = payload + 7
            val profile = 2 // AAC LC
            val channels = 1
            return byteArrayOf(
                0xFF.toByte(),
                0xF1.toByte(),
                (((profile - 1) shl 6) + (FREQ_INDEX shl 2) + (channels shr 2)).toByte(),
                (((channels and 3) shl 6) + (length shr 11)).toByte(),
                ((length and 0x7FF) shr 3).toByte(),
                (((length and 7) shl 5) + 0x1F).toByte(),
                0xFC.toByte(),
            )
        }
    }
}
