/*
 * Suspend helpers that drive account sync and meeting archiving for a GaldaRioApp. Term uploads
 * and account observation both go through the account sync manager. A 90-second loop builds a
 * RecordingSession under the voice session's lock and archives it after the lock is released,
 * swallowing any failure so the next pass tries again. The ownership check answers true whenever
 * it throws, and playback retries are handed to the archive backup.
 */
package unnamed

import app.galdario.GaldaRioApp

suspend fun fetchTermsForList(app: GaldaRioApp, list: List<Any?>) {
    val w = app.accountSyncManager()
    val topicId = w.api
    // Without an api or stored credentials, the upload is skipped silently and nothing is reported
    // to the caller.
    if (topicId != null) {
        val title = w.session.credentials
        if (title != null) {
            topicId.uploadTerms(title, list)
        }
    }
}

suspend fun refreshSessionClip(app: GaldaRioApp): Nothing {
    // The loop has no break, so the function can only end by an exception, which fits its Nothing
    // return type.
    while (true) {
        AppRuntime.delay(90000L)
        val caller = app.autoVoiceSession()
        // Only the snapshot lookup, the metadata persistence and the media read run under
        // caller.lock. The archive call below runs outside it, so the lock is never held while
        // archiving.
        val sessionOpt = synchronized(caller.lock) {
            var session: RecordingSession? = null
            val familyId = caller.stateFlow.value.meetingId
            // A negative meeting id leaves the session null, and that pass archives nothing.
            if (familyId >= 0) {
                val snapshot: Snapshot? = EventLog.INSTANCE.snapshot(familyId)
                if (snapshot != null) {
                    caller.persistSessionMetadata()
                    val media: MediaIdentity? = caller.media
                    if (media != null) {
                        session = RecordingSession(familyId, snapshot, media)
                    }
                }
            }
            session
        }
        val media = sessionOpt?.snapshot
        if (sessionOpt != null && media != null && !media.isArchived()) {
            try {
                GaldaRioApp.archive(app, sessionOpt)
            } catch (t: Throwable) {
                // Retried on the next pass.
            }
        }
    }
}

suspend fun observeAccountState(app: GaldaRioApp, scope: nk0) {
    el2.p(app.accountSyncManager().accountFlow, AccountStateCollector(app, scope, null, 1))
}

/**
 * Any exception from the lookup or the cast makes this return true, so callers see a failed check
 * the same as a positive one.
 */
suspend fun checkArchiveOwnership(app: GaldaRioApp): Boolean = runCatching {
    val response = app.meetings()
    vx4.d0(RequestBuilder(5), response.database, true, false) as Boolean
}.getOrElse { t ->
    AppLogger.error("app", "local archive ownership check failed; failing closed", t)
    true
}

suspend fun runPlaybackRetry(app: GaldaRioApp, value: String) {
    val token = app.archiveBackup()
    token.retry(value)
}
