package unnamed

/** Speaks translations on the device when no backend clip is played. */
class TtsEngine
