package unnamed

/** Asks for and gives up audio focus around playback. */
class AudioFocusHelper
