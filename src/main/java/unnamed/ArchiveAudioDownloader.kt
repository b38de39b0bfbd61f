/*
 * Downloads a meeting's archived audio clips into the app's private "audio" folder while holding
 * the session's backup mutex, so the run cannot overlap other work that holds that mutex. The
 * account is read once and re-checked through gate() before and after each network step. For each
 * clip with a remote key, it asks the backend for a download URL and streams the body into a
 * hidden temporary file. The file is renamed into place only after the meeting is confirmed to
 * still exist with no pending delete. Any failure removes the current partial file and rethrows.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.sync.withLock
import okhttp3.Request
import org.json.JSONObject

class ArchiveAudioDownloader(
    private val initialSession: ArchiveBackup,
    private val timeoutMs: Long,
) {
    suspend fun download(): AudioDownloadResult {
        val s = initialSession

        // Credentials are captured before the lock is taken and passed to every gate() call, so a
        // sign-out or account change while waiting or downloading aborts the run.
        val accountId = s.accountId.value ?: error("not signed in")
        val accountToken = s.accountToken.value ?: error("not signed in")
        return s.backupMutex.withLock {
            // Partial download of the current clip, removed if that clip fails
            var temp: File? = null
            try {
                // Re-checks that the same account is still signed in
                fun gate() {
                    s.checkAccount(accountId, accountToken)
                }
                gate()
                val meeting = s.scope.findMeeting(timeoutMs)
                    ?: throw IllegalStateException("meeting gone")
                val queued = s.scope.findPendingOperation(timeoutMs)
                // A queued delete counts the same as a missing meeting, so no audio is restored
                // for a meeting about to be removed.
                if (queued?.operation == "delete") {
                    throw IllegalStateException("meeting gone")
                }
                // The canonical form lets the per-clip parent check compare resolved paths rather
                // than raw strings.
                val folder = File(s.context.filesDir, "audio").canonicalFile
                // Fails both when the folder cannot be created and when something that is not a
                // directory already occupies the path.
                if (!folder.isDirectory && !folder.mkdirs() || !folder.isDirectory) {
                    throw IllegalStateException("audio directory unavailable")
                }
                var downloaded = 0
                (s.scope.getAudioClips(meeting.id))
                    .forEach { clip ->
                        val key = clip.remoteKey ?: return@forEach
                        if (!ArchiveTags.audioFilePattern(key)) {
                            throw IllegalStateException("bad archive audio key")
                        }
                        val target = File(clip.path).canonicalFile
                        // Each clip must resolve directly inside the audio folder, so a stored
                        // path that escapes through ".." or points into a subfolder is rejected
                        // instead of written.
                        if (target.parentFile != folder) {
                            throw IllegalStateException("bad local audio path")
                        }
                        // A nonempty file is treated as already downloaded and is not added to the
                        // download count.
                        if (target.isFile && target.length() > 0) {
                            return@forEach
                        }
                        gate()
                        val body = JSONObject()
                            .put("op", "presign_get")
                            .put("key", key)
                        // A blank or absent "url" field in the reply is treated the same as no
                        // URL.
                        val url = s.postApi(body, accountId)
                            .optString("url")
                            .takeUnless { it.isBlank() }
                            ?: throw IllegalStateException("archive audio URL missing")
                        gate()
                        // For a target named clip.m4a the partial file is .clip.m4a.download, in
                        // the same folder, so the final rename stays within one directory.
                        val tmp = File(folder, ".${target.name}.download")
                        if (tmp.exists() && !tmp.delete()) {
                            throw IllegalStateException("stale audio download unavailable")
                        }
                        // Recorded so the catch block can remove this partial file if any later
                        // step throws.
                        temp = tmp
                        val request = Request.Builder()
                            .url(url)
                            .method("GET", null)
                            .build()
                        s.httpClient.newCall(request).execute().use { response ->
                            if (!response.isSuccessful) {
                                throw ApiException(null, response.code, "archive_audio_get")
                            }
                            val bodyStream = response.body
                                ?: throw IllegalStateException("archive audio missing")
                            bodyStream.source().inputStream().use { input ->
                                FileOutputStream(tmp).use { output -> input.copyTo(output) }
                            }
                        }
                        gate()
                        if (tmp.length() <= 0) {
                            throw IllegalStateException("archive audio empty")
                        }
                        // The meeting and pending-delete checks are repeated because either may
                        // have changed during the transfer.
                        s.scope.findMeeting(timeoutMs)
                            ?: throw IllegalStateException("meeting gone")
                        if (s.scope.findPendingOperation(timeoutMs)?.operation == "delete") {
                            throw IllegalStateException("meeting gone")
                        }
                        // If a file appeared at the target during the download, the existing
                        // nonempty file is kept and the new copy is discarded without counting it.
                        if (target.exists()) {
                            if (!target.isFile || target.length() <= 0) {
                                throw IllegalStateException("local audio unavailable")
                            }
                            if (!tmp.delete()) {
                                throw IllegalStateException("audio cleanup failed")
                            }
                        } else if (tmp.renameTo(target)) {
                            downloaded += 1
                        } else {
                            throw IllegalStateException("audio download commit failed")
                        }
                        if (tmp.exists()) {
                            tmp.delete()
                        }
                        // Cleared once the clip is settled, so a failure on a later clip does not
                        // act on this one.
                        temp = null
                    }
                gate()
                val local = s.scope.getAudioClips(timeoutMs).count { clip ->
                    val file = File(clip.path)
                    file.isFile && file.length() > 0
                }
                return@withLock AudioDownloadResult(downloaded, local)
            } catch (throwable: Throwable) {
                // Only the in-progress temporary file is removed; clips already renamed into place
                // are kept.
                temp?.takeIf(File::exists)?.delete()
                throw throwable
            }
        }
    }
}
