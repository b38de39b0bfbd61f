package unnamed

/** The outcome of fetching a meeting's archived audio: clips newly saved, and clip files now on the device. */
data class AudioDownloadResult(
    @JvmField val downloadedCount: Int,
    @JvmField val localCount: Int,
)
