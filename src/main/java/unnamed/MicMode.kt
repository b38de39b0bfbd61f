package unnamed

/** How the microphone is set up: one speaker in the room (voice processing on), or a conference room (raw input, built-in mic). */
enum class MicMode {
    IN_ROOM,
    CONFERENCE,
}
