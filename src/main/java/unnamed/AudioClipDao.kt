package unnamed

/** Finds a meeting's audio clips by file path, for the signed-in owner. */
class AudioClipDao(private val scope: AppScope) {
    /** The clip of meeting [meetingId] stored at [path], or null. */
    suspend fun find(path: String, meetingId: Long): AudioClip? =
        scope.getAudioClips(meetingId).firstOrNull { it.path == path }
}

/** The clip lookup of this service. */
val AiService.sessionDao: AudioClipDao get() = AudioClipDao(this)

/** What is known of where a clip's audio can be had besides its local file: its archive key. */
val AudioClip.details: String? get() = remoteKey
