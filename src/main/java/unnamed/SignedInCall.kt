package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs a signed request through [backup] with the current token; fails when no one is signed in.
 */
class SignedInCall(
    @JvmField val backup: ArchiveBackup,
    @JvmField val meetingId: Long,
    @JvmField val body: ByteArray,
    @JvmField val label: String,
    @JvmField val flag: Boolean,
    @JvmField val lens: UploadListener,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The token is read once, and that same value goes into the request block.
        val now = backup.token.get() as String?
        if (now != null) {
            return backup.postMeeting(meetingId, SignedRequestBlock(now, backup, body, label, flag, scope, lens, null))
        }
        // Throws IllegalStateException when no token is held.
        error("not signed in")
    }
}
