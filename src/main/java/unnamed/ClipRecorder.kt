/*
 * Builds an audio clip for a meeting after checking the clip start, the archive path, the
 * meeting's speakers and an unready upload outbox entry. It then stores the clip through the sync
 * service.
 */
package unnamed

import java.io.File

class ClipRecorder(
	private val clipStartMs: Long,
	private val startTime: Long,
	private val archivePath: String,
	private val outbox: AiService
) {
	suspend operator fun invoke(scope: String): AudioClip {
		val service = outbox.meetingSyncService
		val key = scope
		val start = startTime
		val path = archivePath
		val clipStart = clipStartMs
		require(clipStart >= 0L) { "negative clip start" }
		require(File(path).isAbsolute) { "clip path must be absolute" }
		requireNotNull(service.fetchSpeakers(key, start)) { "meeting gone" }
		val outboxEntry = service.refreshClips(start, key)
		check(outboxEntry != null && outboxEntry.kind == "upload" && !outboxEntry.isReady) { "recording requires an unready archive outbox" }
		val dispatcher = service.dispatcher
		val intValue = runOnDispatcher<Int>(MeetingDbTask(key, start, 4), dispatcher, true, false)
		val name = "__galdario_recording__:" + path
		val clip = AudioClip(start, intValue, name, clipStart, 0L, null)
		// The returned copy differs from the built clip only in its id, which syncClip supplies.
		return clip.copy(id = service.syncClip(key, clip))
	}
}
