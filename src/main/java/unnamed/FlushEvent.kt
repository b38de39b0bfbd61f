package unnamed

/** The hub finished a floor speaker's audio; buffered floor audio is flushed. */
object FlushEvent
