package unnamed

/** Controls playback of spoken translations. */
class PlaybackController
