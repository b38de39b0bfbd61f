package unnamed

/** Asks the cloud session to stop the spoken translation clip [id]. */
data class StopPlaybackCommand(@JvmField val id: String)
