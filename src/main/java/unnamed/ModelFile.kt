package unnamed

/** One file of an on-device model: its name in the model's directory and its exact size in bytes. */
data class ModelFile(
    @JvmField val name: String,
    @JvmField val size: Long,
)
