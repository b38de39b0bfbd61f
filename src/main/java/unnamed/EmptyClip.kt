package unnamed

/** The clip held no playable frame and was dropped. */
object EmptyClip : SealResult
