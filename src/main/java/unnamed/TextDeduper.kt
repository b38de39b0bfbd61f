package unnamed

/** Remembers the last text shown (and by whom) to drop an engine's repeats; pinned keeps it across new text. */
class TextDeduper {
    @JvmField var enabled = true
    @JvmField var pinned = false
    @JvmField var lastText: String? = null
    @JvmField var lastSpeaker: String? = null
    @JvmField var lastAt = 0L
}
