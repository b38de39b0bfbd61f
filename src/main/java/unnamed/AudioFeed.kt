package unnamed

/** Audio waiting to be fed to an engine. */
class AudioFeed
