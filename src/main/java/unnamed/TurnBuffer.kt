package unnamed

/** Buffers transcript turns before they are stored. */
class TurnBuffer
