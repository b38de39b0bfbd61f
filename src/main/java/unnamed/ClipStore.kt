package unnamed

/** Where a session's audio clips are kept (files/audio). */
class ClipStore
