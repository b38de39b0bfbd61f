package unnamed

/** How a transcription engine is doing, as the engine menu shows it. */
enum class EngineStatus {
    IDLE,
    CONNECTING,
    READY,
    AUTH_ERROR,
    UNREACHABLE,
}
