package unnamed

/** An on-device speech model: its id (and directory name), the name shown, the languages it hears, and its files. */
data class LocalModel(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val languages: List<String>,
    @JvmField val files: List<ModelFile>,
) {
    val totalBytes: Long get() = files.sumOf { it.size }
}
