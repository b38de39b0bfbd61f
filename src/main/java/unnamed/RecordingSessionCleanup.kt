/*
 * Runs one of three suspend bodies chosen by kind at construction. Kind 0 tears down a recording
 * session, then saves or deletes its entry and stops the service. Kind 1 probes a host for
 * reachability and blocking in parallel. Kind 2 sends a term topic request through the app's term
 * API. Each constructor sets kind with exactly the fields its body reads. Invoke receives a
 * CoroutineScope for kind 1, a String for kind 2, and an unused receiver for kind 0.
 */
package unnamed

import android.content.Intent
import app.galdario.GaldaRioApp
import app.galdario.session.RecordingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.io.File

/** Three coroutine bodies sharing one class; [kind] selects which one [invoke] runs. */
class RecordingSessionCleanup {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val flag: Boolean

    /**
     * A null sessionId clears the active session unconditionally and leaves the repository
     * untouched. Discard chooses deletion over saving entry.
     */
    constructor(session: SessionController, sessionId: Long?, discard: Boolean, entry: SessionEntry?) {
        kind = 0
        first = session
        second = sessionId
        flag = discard
        third = entry
    }

    suspend operator fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val session = first as SessionController
                session.recorder.stop()
                session.captureJob?.cancel(null)
                session.captureJob = null
                // Failures from the transcriber and recognizer are swallowed so the rest of the
                // teardown still runs. Each reference is nulled after release.
                try { session.transcriber?.release() } catch (_: Throwable) {}
                session.transcriber = null
                try { session.recognizer?.destroy() } catch (_: Throwable) {}
                session.recognizer = null
                session.tickJob?.cancel(null)
                session.tickJob = null
                session.streamJob?.cancel(null)
                session.streamJob = null
                session.updateStatus("stop")

                // A failing finish yields null, so no file is deleted. The segment path is read
                // before the field is nulled because deletion happens later.
                val recordingFile = runCatching { session.writer?.finish() }.getOrNull() as File?
                session.writer = null
                val segmentPath: String? = session.segment?.let { pathOf(it) }
                session.segment = null
                if (recordingFile != null) {
                    try { recordingFile.delete() } catch (_: Throwable) {}
                }
                if (segmentPath != null) {
                    try { File(segmentPath).delete() } catch (_: Throwable) {}
                }
                session.pendingResult = null

                val sessionId = second as Long?
                synchronized(session.lock) {
                    // The active session is cleared only when no id was given or the id still
                    // matches, so a different session that became active keeps its state.
                    if (sessionId == null || session.activeSessionId == sessionId) {
                        Analytics.reset()
                        session.activeSessionId = -1L
                        session.activeSession = null
                    }
                }
                if (sessionId != null) {
                    val entry = third as SessionEntry?
                    val outcome = runCatching {
                        if (!flag) {
                            if (entry != null) {
                                session.repository.save(entry)
                            }
                        } else {
                            session.repository.delete(sessionId)
                        }
                    }
                    val error = outcome.exceptionOrNull()
                    if (error != null) {
                        AppLog.error("mc", "could not repair failed initialization", error)
                    }
                }
                // StopService runs on every path of kind 0, whatever the repository outcome, and
                // its result becomes invoke's return value.
                return session.context.stopService(Intent(session.context, RecordingService::class.java))
            }
            1 -> {
                val host = third as String
                val scope = receiver as CoroutineScope
                // Both checks start before either is awaited, so they run concurrently. Reachable
                // takes priority: true with anything gives AVAILABLE, false/true gives BLOCKED,
                // and false/false gives UNKNOWN.
                val reachableCheck = scope.async { checkReachable(host) }
                val blockedCheck = scope.async { checkBlocked() }
                val reachable = reachableCheck.await() as Boolean
                val blocked = blockedCheck.await() as Boolean
                val status = if (reachable) HostStatus.AVAILABLE else if (blocked) HostStatus.BLOCKED else HostStatus.UNKNOWN
                AppLog.log(LogLevel.I, "probe", "${Redactor.redact(host)} -> $status", false)
                return status
            }
            else -> {
                val text = receiver as String
                val app = first as GaldaRioApp
                app.termApi().sendTermTopicRequest(text, (second as TermTopic).id, third as String, flag)
                return Unit
            }
        }
    }

    constructor(app: GaldaRioApp, account: TermTopic, value: String, flag: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?) {
        kind = 2
        first = app
        second = account
        third = value
        this.flag = flag
    }

    /**
     * Only the host is kept. The other fields stay null or false because kind 1 never reads them.
     */
    constructor(host: String) {
        kind = 1
        first = null
        second = null
        third = host
        flag = false
    }
}
