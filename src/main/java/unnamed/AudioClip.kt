package unnamed

/**
 * A row of audio_clips: one recorded audio file of a meeting, its place in the meeting (index,
 * start and duration in ms) and, once backed up, its key in the archive. A clip read from an
 * archive listing has no local id yet and carries the archive file name.
 */
data class AudioClip @JvmOverloads constructor(
    @JvmField val id: Long,
    // Owner key of the row: the account it belongs to ("" before it is assigned).
    @JvmField val userId: String,
    @JvmField val meetingId: Long,
    @JvmField val index: Int,
    @JvmField val path: String,
    @JvmField val startMs: Long,
    @JvmField val durationMs: Long,
    @JvmField val remoteKey: String?,
    @JvmField val file: String? = null,
) {
    /** A clip about to be stored for a meeting. */
    constructor(meetingId: Long, index: Int, path: String, startMs: Long, durationMs: Long, remoteKey: String?) :
        this(0L, "", meetingId, index, path, startMs, durationMs, remoteKey)

    /** A clip listed in a meeting archive: its file name and archive path. */
    constructor(index: Int, startMs: Long, durationMs: Long, file: String, path: String) :
        this(0L, "", 0L, index, path, startMs, durationMs, path, file)

    companion object {
        /**
         * Copy with id, owner key and path replaced where their bit of mask (1, 2, 16) is clear.
         */
        @JvmStatic
        fun copy(clip: AudioClip, id: Long, ownerKey: String?, path: String?, mask: Int): AudioClip =
            clip.copy(
                id = if (mask and 1 != 0) clip.id else id,
                userId = if (mask and 2 != 0 || ownerKey == null) clip.userId else ownerKey,
                path = if (mask and 16 != 0 || path == null) clip.path else path,
            )
    }
}
