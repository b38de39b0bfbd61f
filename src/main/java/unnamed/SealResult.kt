package unnamed

/** What sealing a recorded audio clip gave: a playable clip, one whose remux waits for the next launch, or nothing playable. */
sealed interface SealResult
