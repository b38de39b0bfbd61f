package unnamed

/** The speech service client of a meeting: its address, token, and whether it logs verbosely. */
data class TranscriptionClient(
    @JvmField val address: String,
    @JvmField val token: String?,
    @JvmField val verbose: Boolean,
)
