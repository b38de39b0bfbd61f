package unnamed

/** The format of recorded AAC audio: sample rate, channels and bit rate. */
data class AudioConfig(
    @JvmField val sampleRate: Int = 24_000,
    @JvmField val channelCount: Int = 1,
    @JvmField val bitRate: Int = 64_000,
)
