package unnamed

import java.io.File

/** A take of recorded audio (24 kHz mono 16-bit samples) that can be written out as a WAV file. */
class RecordingTake(@JvmField val samples: ShortArray) {
    fun writeTo(file: File, options: UploadOptions) {
        file.parentFile?.mkdirs()
        val data = PcmConverter.toBytes(samples)
        file.outputStream().use { out ->
            out.write(WavHeader.of(data.size, 24_000, 1))
            out.write(data)
        }
        if (!options.keepRaw) return
        File(file.path + ".pcm").writeBytes(data)
    }
}
