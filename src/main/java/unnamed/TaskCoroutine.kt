/*
 * Runs one of ten suspendable tasks, chosen by caseIndex, as a coroutine block. The untyped slots
 * owner, input, extra, context and savedValue are cast by each case to the types it needs, so the
 * caller must fill them in the order the chosen case expects; a mismatch fails with
 * ClassCastException only once run reaches that cast. token serves as the request token in case 0
 * and as the id handed to services in the other cases. Case 8 returns a pair and case 0 returns
 * the applied result; all other cases return Unit.
 */
package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import app.galdario.R
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One suspendable task per [caseIndex]; what the object slots hold depends on the case.
 * [run] receives the task's argument (a path or name in cases 8 and the default case).
 */
class TaskCoroutine(
    val caseIndex: Int,
    val token: Long,
    private var owner: Any?,
    private var input: Any?,
    private var extra: Any?,
    private var context: Any?,
    private var savedValue: Any? = null,
) : suspend (Any?) -> Any? {
    /** The launcher's form: the objects in call order, a continuation slot (unused), then the case. */
    constructor(
        owner: Any?, token: Long, input: Any?, context: Any?, extra: Any?, savedValue: Any?,
        @Suppress("UNUSED_PARAMETER") completion: Any?, caseIndex: Int,
    ) : this(caseIndex, token, owner, input, extra, context, savedValue)

    /** Run as a coroutine block; the launcher passes its scope as the argument. */
    override suspend fun invoke(argument: Any?): Any? = run(argument)

    suspend fun run(argument: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Case 0 checks the guard against token after each suspending step, so a token
                // change while producing or handling is seen before anything is applied.
                val guard = owner as RequestGuard
                val createRequest = input as SuspendProducer
                val handleResult = extra as suspend (Any?) -> Any?
                val applyResult = context as (Any?, Long) -> Any?
                guard.checkCurrent(token)
                val result = createRequest.produce()
                guard.checkCurrent(token)
                handleResult(result)
                guard.checkCurrent(token)
                // The last check, the apply and the token advance share valueLock, so currentToken
                // cannot change between the comparison and the write. applyResult already receives
                // the next token. If applyResult throws, currentToken keeps its old value.
                synchronized(guard.valueLock) {
                    val current = guard.currentToken
                    if (current != token) throw StaleRequestException(StaleReason.STALE)
                    val next = RequestGuard.nextToken(current)
                    val applied = applyResult(result, next)
                    guard.currentToken = next
                    applied
                }
            }
            1 -> {
                val app = owner as GaldaRioApp
                val service = input as AiService
                val session = extra as MeetingEntity
                val target = context as ValueState<Any?>
                val currentId = app.container().sessionStore.selection.value.sessionId
                // The filter drops the given session and the currently selected one. The rest are
                // sorted by ItemComparator built with 3 and the given session, then published
                // through target.
                val sessions = service.query(ServiceQuery(0, null, service), QueryOption.DEFAULT)
                // Every other session except the current one, in the comparator's order
                target.value = sessions
                    .filter { it.id != session.id && it.id != currentId }
                    .sortedWith(ItemComparator(3, session))
                Unit
            }
            2 -> {
                val mode = owner as SessionBrowser
                val folder = input as String
                val fileSource = extra as FileSource
                val filter = context as String
                // A failed or null listing ends the task with Unit, and nothing in the browser or
                // mixer changes.
                val filesResult = runCatching { fileSource.listFiles(filter, folder) }.getOrNull() ?: return Unit
                // Results are dropped when the selected session or the open folder changed while
                // the listing was suspended, so files from another session are never added.
                if (mode.selection.value.sessionId != token || mode.currentFolder != folder) return Unit
                mode.files.addAll(filesResult)
                val audioFilter = mode.trackMixer.selection()
                // When every track is selected, every listed file is opened. Otherwise only names
                // in audioFilter.selected are opened, e.g. listing a, b, c with b selected opens
                // only b.
                val allowedFilesToRead = if (audioFilter.allSelected) {
                    filesResult
                } else {
                    filesResult.filter { it in audioFilter.selected }
                }
                val mixer = mode.trackMixer
                // Under the mixer lock, and only if the mixer is not released, each listed name
                // that is not in removed and has a track is enabled. A missing volume defaults to
                // 1.0. Names without a track are skipped.
                synchronized(mixer.lock) {
                    if (!mixer.released) {
                        for (name in filesResult) {
                            if (!mixer.removed.contains(name)) {
                                val track = mixer.track(name) ?: continue
                                track.enabled = true
                                if (track.volume == null) {
                                    track.volume = 1.0
                                }
                                mixer.updateTrack(track)
                            }
                        }
                    }
                }
                mode.refresh()
                // refresh runs even when no file is opened; openFiles is skipped for an empty
                // list.
                if (allowedFilesToRead.isNotEmpty()) {
                    mode.openFiles(allowedFilesToRead)
                }
                Unit
            }
            3 -> {
                val service = owner as AiService
                val reportText = input as String
                val section = extra as ReportSection
                val appContext = context as Context
                val noteName = savedValue as String
                val sectionTitle = reportSectionTitle(appContext, section)
                val defaultTitle = section.defaultTitle
                // A report text that does not decode, or a section that is not among the report's
                // sections, stops the task with IllegalArgumentException before anything is
                // written.
                val existing = requireNotNull(ReportCodec.decode(reportText))
                val desc = existing.sections
                require(section in desc) { "bad report section" }
                val archivedFilesResult = LinkedHashMap(existing.contents)
                val currentFile = archivedFilesResult[section]
                // A placeholder replaces the section content when there is none, or when it still
                // has the default title and a blank body. Its title is the trimmed localized
                // title, or defaultTitle when that is blank, cut to 200 characters.
                if (currentFile == null || currentFile.title == defaultTitle && currentFile.body.isBlank()) {
                    val trimmed = sectionTitle.trim()
                    val files = (if (!trimmed.isBlank()) trimmed else defaultTitle).take(200)
                    archivedFilesResult[section] = SectionContent(files, "", true)
                }
                // Contents are rebuilt in the order of existing.sections, which drops any content
                // whose section is not listed.
                val activeFilesResult = LinkedHashMap<ReportSection, SectionContent>()
                desc.forEach { type ->
                    archivedFilesResult[type]?.let { content -> activeFilesResult[type] = content }
                }
                val mutableArchive = LinkedHashMap(existing.addedSectionsByTemplate)
                // The current template's list of added sections gets this section appended. Other
                // templates' lists are copied unchanged.
                mutableArchive[existing.templateId] = existing.addedSections() + section
                val content = ReportCodec.encode(
                    existing.copy(contents = activeFilesResult, addedSectionsByTemplate = mutableArchive)
                )
                service.updateContent(token, NoteType.REPORT, noteName, content)
                Unit
            }
            4 -> {
                val service = owner as AiService
                val audioResult = input as String
                // The language is stored before the message is built; the shown name falls back to
                // LanguageCodes when LanguageNames has none.
                service.setLanguage(token, savedValue as String, audioResult)
                val language = LanguageNames.displayName(audioResult) ?: LanguageCodes.fallbackName(audioResult)
                val networkMonitor = extra as LoadCoordinator
                val foregroundApp = context as Context
                val currentSummaryText = foregroundApp.getString(R.string.language_changed_to, language)
                networkMonitor.showMessage(currentSummaryText)
                Unit
            }
            5 -> {
                val handler = context as ValueState<Any?>
                val currentConfig = handler.value as List<*>
                // Clip paths are read before the session is deleted.
                val configSnapshot = currentConfig.map { audioSessionController ->
                    audioSessionController as AudioClip
                    audioSessionController.path
                }
                val meetingFilter = input as AiService
                meetingFilter.deleteSession(token)
                // Each delete is wrapped on its own, so one failing file does not stop the others.
                configSnapshot.forEach { meetingUseCase ->
                    runCatching { File(meetingUseCase).delete() }
                }
                (extra as Clock2).invoke()
                Unit
            }
            6 -> {
                val app = owner as GaldaRioApp
                val audioSessionController = input as LoadCoordinator
                val handler = context as Context
                val currentConfig = savedValue as ValueState<Any?>
                val phaseActive = extra as ArchiveBackupCounter
                // The download runs on the IO dispatcher. A zero downloadedCount and any failure
                // other than cancellation both show the same failure message.
                try {
                    val meetingUseCase = app.audioDownloader()
                    val audioStats = withContext(Dispatchers.IO) { meetingUseCase.download(token) }
                    if (audioStats.downloadedCount == 0) {
                        audioSessionController.showMessage(handler.getString(R.string.audio_download_failed))
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still ends as cancelled.
                    throw e
                } catch (e: Throwable) {
                    audioSessionController.showMessage(handler.getString(R.string.audio_download_failed))
                } finally {
                    // The finally block runs on success, failure and cancellation alike, so the
                    // counter always increases and the flag is always reset to false.
                    phaseActive.count = phaseActive.count + 1
                    currentConfig.value = false
                }
                Unit
            }
            7 -> {
                val meetingService = input as AudioSessionHolder
                // runCatching also captures CancellationException. It is rethrown below, and any
                // other error is turned into a summary error message.
                val currentFileName = runCatching { meetingService.summarize(token, null, true, true) }
                val currentTemplate = extra as LoadCoordinator
                val language = context as Context
                val taskName = currentFileName.exceptionOrNull()
                if (taskName is CancellationException) throw taskName
                if (taskName != null) {
                    val messageKey = AppHelpers.getErrorMessage(taskName, language, SessionKind.Summary)
                    currentTemplate.showMessage(messageKey)
                }
                Unit
            }
            8 -> {
                val currentFileName = context as AiService
                val folderPath = argument as String
                // The producer runs before the lookup. loadAudio is called only when the DAO finds
                // a session for the folder and token; otherwise the second element of the pair is
                // null.
                val last = (input as SuspendProducer).produce()
                val entity = currentFileName.sessionDao.find(folderPath, token)
                val loaded = if (entity != null) {
                    currentFileName.loadAudio(folderPath, token, true, false, entity.details)
                } else {
                    null
                }
                last to loaded
            }
            else -> {
                val folderPath = argument as String
                val taskIds = owner as AudioSessionHolder
                val ownerTaskId = taskIds.service
                // The run argument supplies the folder path, and input, extra and context supply
                // three strings, all passed with token to updateDetails.
                ownerTaskId.updateDetails(token, folderPath, input as String, extra as String, context as String)
                Unit
            }
        }
    }
}
