package unnamed

/** What language detection found: one language, or several (multilingual). */
enum class DetectionMode {
    SINGLE,
    MULTILINGUAL,
}
