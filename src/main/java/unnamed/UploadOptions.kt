package unnamed

/** How a recorded take is written: its container and whether the raw audio is kept. */
data class UploadOptions(@JvmField val container: String = "m4a", @JvmField val keepRaw: Boolean = false)
