package unnamed

/** How translations are routed: into one target language, or both ways within a pair. */
enum class TranslationRouting {
    TARGET,
    PAIR,
}
