/*
 * Runs one of three suspend jobs, chosen by the constructor that built the object. Each
 * constructor sets only the fields its kind reads, and invoke dispatches on the private kind id,
 * so the lateinit fields of the other kinds stay unset and would throw if read. Gap filling groups
 * segments by target language, translates each group through the session and writes accepted lines
 * back into pendingSegments. It then persists them and publishes the list to stateFlow.
 * Find/replace runs the edit and its undo inside repository.runEdit, and the preview path sends
 * the query if needed and loads the preview; both report through snackbars.
 */
package unnamed

import android.content.Context
import app.galdario.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * One coroutine body, picked by [stateId]:
 * 0 fills in missing segment translations, 1 applies a find/replace edit and offers undo,
 * 2 refreshes the find/replace preview.
 * Kind 1 runs the find and replace dialog's Replace (EmptyStateLambda). Kind 0 fills the live
 * session's segments (timeoutMillis is the recording id), started by SessionWatchdog's loop;
 * nothing starts kind 2.
 */
class PreviewReplaceJob private constructor(private val stateId: Int) {

    /**
     * Find text for the preview; when null, no query update is sent before loading.
     */
    var query: String? = null
    lateinit var repository: AiService
    private var timeoutMillis: Long = 0L
    private lateinit var previewLoader: PreviewLoader
    lateinit var replaceText: String
    lateinit var resultState: ValueState<Any?>
    private lateinit var emptyState: ValueState<Any?>
    private lateinit var previewCounter: CounterState
    lateinit var snackbarHost: LoadCoordinator
    lateinit var appContext: Context
    private lateinit var resultsList: List<ChunkInfo>
    lateinit var progressState: ValueState<Any?>
    private lateinit var errorState: ValueState<Any?>

    private lateinit var meetingViewModel: AutoVoiceSession
    /**
     * When null, every segment targets defaultLanguage whatever its own language is.
     */
    private var languagePair: Pair<String, String>? = null
    private lateinit var defaultLanguage: String
    private lateinit var request: FindReplacePlan
    private lateinit var dialogState: ValueState<Any?>

    /**
     * Builds kind 2, the preview refresh.
     */
    constructor(
        query: String?,
        repository: AiService,
        timeoutMillis: Long,
        previewLoader: PreviewLoader,
        replaceText: String,
        resultState: ValueState<Any?>,
        emptyState: ValueState<Any?>,
        previewCounter: CounterState,
        snackbarHost: LoadCoordinator,
        appContext: Context,
        progressState: ValueState<Any?>,
        errorState: ValueState<Any?>
    ) : this(2) {
        this.query = query
        this.repository = repository
        this.timeoutMillis = timeoutMillis
        this.previewLoader = previewLoader
        this.replaceText = replaceText
        this.resultState = resultState
        this.emptyState = emptyState
        this.previewCounter = previewCounter
        this.snackbarHost = snackbarHost
        this.appContext = appContext
        this.progressState = progressState
        this.errorState = errorState
    }

    /**
     * Builds kind 1, the apply-with-undo edit.
     */
    constructor(
        repository: AiService,
        timeoutMillis: Long,
        request: FindReplacePlan,
        snackbarHost: LoadCoordinator,
        appContext: Context,
        dialogState: ValueState<Any?>,
        progressState: ValueState<Any?>,
        errorState: ValueState<Any?>
    ) : this(1) {
        this.repository = repository
        this.timeoutMillis = timeoutMillis
        this.request = request
        this.snackbarHost = snackbarHost
        this.appContext = appContext
        this.dialogState = dialogState
        this.progressState = progressState
        this.errorState = errorState
    }

    /**
     * Builds kind 0, gap filling for the given segments.
     */
    constructor(
        resultsList: List<ChunkInfo>,
        meetingViewModel: AutoVoiceSession,
        languagePair: Pair<String, String>?,
        defaultLanguage: String,
        timeoutMillis: Long
    ) : this(0) {
        this.resultsList = resultsList
        this.meetingViewModel = meetingViewModel
        this.languagePair = languagePair
        this.defaultLanguage = defaultLanguage
        this.timeoutMillis = timeoutMillis
    }

    /**
     * Any id other than 0 or 1 runs the preview.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (stateId) {
            0 -> fillGaps()
            1 -> applyFindReplace()
            else -> runPreview()
        }
    }

    private suspend fun fillGaps() {
        try {
            var anyChanged = false
            val pair = languagePair
            // Each segment goes into the group of the language it has to be translated into.
            val groups = segments().groupBy { segment ->
                val language = segment.language
                // With pair ("en", "de"), an "en" segment goes to the "de" group and a "de"
                // segment to the "en" group.
                val target = when {
                    pair == null -> defaultLanguage
                    language == null -> null
                    language == pair.first -> pair.second
                    language == pair.second -> pair.first
                    else -> null
                }
                // A segment with a null language, or one matching neither side of the pair, has no
                // target. The !! then throws inside groupBy, so the catch handles the whole batch
                // and no group is translated.
                target!!
            }
            val viewModel = meetingViewModel
            for ((language, group) in groups) {
                // Results are matched to the group by position. zip stops at the shorter list, so
                // segments past the end of the result are left untouched.
                val translated = viewModel.timeSource.translateLines(
                    group.map { it.text },
                    LanguageCodes.displayName(language),
                    // The session keeps no meeting notes or terms for it (style, glossary and
                    // remembered terms): none are passed.
                    null,
                    emptyList(),
                    emptyList()
                )
                for ((segment, newText) in group.zip(translated)) {
                    val existing = viewModel.pendingSegments[segment.index]
                    // Skips null results and results equal to the source after normalizeName, so
                    // "Hello!" against "hello" counts as unchanged.
                    if (newText == null || normalizeName(newText) == normalizeName(segment.text)) {
                        continue
                    }
                    // A null existing entry means the segment is no longer in pendingSegments, so
                    // there is nothing to update.
                    if (newText.isBlank() || existing == null) {
                        continue
                    }
                    // Keep a translation that is already there.
                    if (!existing.translation.isNullOrBlank() && existing.text != existing.translation) {
                        continue
                    }
                    // A translation equal to its own text counts as missing and is overwritten
                    // here; targetLanguage takes the group key.
                    val updated = existing.copy(translation = newText, targetLanguage = language)
                    viewModel.pendingSegments[segment.index] = updated
                    // A negative id skips persistence, but the in-memory update still applies.
                    if (timeoutMillis >= 0L) {
                        viewModel.persistRecord(timeoutMillis, updated)
                    }
                    anyChanged = true
                }
            }
            // stateFlow is updated once after all groups, with every pending segment rather than
            // only the changed ones.
            if (anyChanged) {
                viewModel.stateFlow.update { it.copy(transcripts = viewModel.pendingSegments.values.toList()) }
                AppLog.log(LogLevel.I, "mc", "gap fill: ${resultsList.size} segments in current policy", false)
            }
        } catch (e: Exception) {
            // Cancellation is an Exception too, so it also lands here and starts the retry delay.
            // Removing the ids from the pending set lets those segments be picked again after
            // nextTranslationAt.
            val viewModel = meetingViewModel
            // Every id in the batch is released, including segments already updated before the
            // failure.
            for (segment in resultsList) {
                viewModel.requestedTranslations.remove(segment.index)
            }
            // Do not try again for a minute.
            meetingViewModel.nextTranslationAt = System.currentTimeMillis() + 60000L
            AppLog.log(LogLevel.W, "mc", "gap fill failed: ${e.message}", false)
        }
        // Runs after success and after a caught Exception, so a new batch can start.
        meetingViewModel.translationInFlight = false
    }

    private fun segments(): List<ChunkInfo> = resultsList

    /**
     * Apply and undo each take a fresh timestamp and id and run inside runEdit with the same
     * timeoutMillis; undo needs the value the apply returned.
     */
    private suspend fun applyFindReplace() {
        val applyResult = runCatching {
            val timestamp = System.currentTimeMillis()
            val editId = ShortIdGenerator.generateId()
            repository.runEdit(timeoutMillis) {
                repository.applyFindReplace(timeoutMillis, timestamp, request, editId)
            }
        }
        applyResult.onSuccess { applied ->
            dialogState.value = false
            val msg = appContext.getString(R.string.find_replace_applied, request.count)
            val undoLabel = appContext.getString(R.string.undo)
            // showSnackbar suspends until the snackbar is dismissed or its action is taken; undo
            // runs only on ActionPerformed.
            if (snackbarHost.showSnackbar(msg, actionLabel = undoLabel) == LoadCoordinator.Result.ActionPerformed) {
                val undoResult = runCatching {
                    val timestamp = System.currentTimeMillis()
                    val editId = ShortIdGenerator.generateId()
                    repository.runEdit(timeoutMillis) {
                        repository.undoFindReplace(timeoutMillis, timestamp, applied, editId)
                    }
                }
                undoResult.onSuccess {
                    snackbarHost.showSnackbar(appContext.getString(R.string.find_replace_undone))
                }
                // A runCatching result is either a success or a failure, so exactly one of the two
                // messages appears.
                if (undoResult.exceptionOrNull() != null) {
                    snackbarHost.showSnackbar(appContext.getString(R.string.undo_no_longer_available))
                }
            }
        }
        // The edit failed because the text changed under the preview.
        if (applyResult.exceptionOrNull() != null) {
            // On failure dialogState is left unchanged, progress is set to false and the error
            // value is cleared.
            progressState.value = false
            errorState.value = null
            snackbarHost.showSnackbar(appContext.getString(R.string.preview_changed))
        }
    }

    private suspend fun runPreview() {
        val query = query
        val previewResult = runCatching {
            // Send the find text first when it differs from the one the preview was built for.
            if (query != null && query != (resultState.value as PreviewState?)?.query) {
                repository.updateFindQuery(timeoutMillis, query)
            }
            previewLoader.loadPreview(timeoutMillis, replaceText)
        }
        previewResult.onSuccess { outcome ->
            val flags = when (outcome) {
                is PreviewReady -> PreviewFlags(false, true)
                PreviewEmpty -> PreviewFlags(true, false)
            }
            emptyState.value = flags.empty
            if (flags.changed) {
                // Raises the count by one for each ready preview.
                previewCounter.setCount(previewCounter.getCount() + 1)
            }
        }
        // A failure from either updateFindQuery or loadPreview is shown as a summary message.
        previewResult.exceptionOrNull()?.let { error ->
            snackbarHost.showSnackbar(ErrorMessages.describe(error, appContext, ErrorScope.Summary))
        }
        // Runs after both success and failure.
        progressState.value = null
        errorState.value = false
    }

    companion object {
        /**
         * Lowercases with Locale.ROOT so the device locale cannot change the result, then keeps
         * only Unicode letters and digits. For example, "Café-1 " becomes "café1".
         */
        @JvmStatic
        fun normalizeName(name: String): String = name.lowercase(Locale.ROOT).filter { it.isLetterOrDigit() }
    }
}
