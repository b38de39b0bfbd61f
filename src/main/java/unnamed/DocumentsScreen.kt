package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.text.format.Formatter
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.galdario.GaldaRioApp
import app.galdario.R
import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The reference documents screen (route "documents", NavigationAction step 15 from Settings): the
 * account's documents with their status, a file picked with the system picker uploaded (25 MiB at
 * most), one document opened with its text and the terms found in it, and a document deleted. The
 * list is read through [fetchResults] into a [LoadState] and folded into a [DocumentUiState]; while
 * a document is uploading or processing the list is read again. Back pops.
 */
object DocumentsScreen {
    private const val MAX_BYTES = 26214400

    /** How long the list waits before it is read again while a document is not done. */
    private const val POLL_MILLIS = 1500L

    /** How much of a document's text the open document shows. */
    private const val PREVIEW_CHARS = 600

    private val PENDING = setOf("uploading", "processing")

    @JvmStatic
    fun content(navigator: p33, composer: ag0) {
        val app = GaldaRioApp.get()
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val scope = coroutineScope(composer)
        val ui = remembered(composer) {
            MutableState2(DocumentUiState(emptyList<Input>(), null, DocumentStage.LOADING, null, false, null), rg3.q)
        }
        @Suppress("UNCHECKED_CAST")
        val load = remembered(composer) { MutableState2(ClearStatus, rg3.q) } as ValueState<Any?>
        val refreshes = remembered(composer) { MutableState2(0, rg3.q) }
        val uploading = remembered(composer) { MutableState2(null, rg3.q) }
        val deleting = remembered(composer) { MutableState2(null, rg3.q) }
        val state = ui.value as DocumentUiState

        val ops = Ops(app, context, ui, load, refreshes, uploading)
        val picker = u95.J(ck2.OPEN_DOCUMENT, { uri: Any? ->
            if (uri is Uri) {
                scope.launch { ops.upload(uri) }
            }
            Unit
        }, composer, 0)

        // The list is read on entering the screen, then again after each reading while a document
        // is still uploading or processing.
        UiEffects.launchedEffect(composer, effect { ops.refresh() }, "documents")
        val pending = state.documents.any { (it as Input).metadata.status in PENDING }
        UiEffects.launchedEffect(composer, effect {
            if (pending) {
                delay(POLL_MILLIS)
                ops.refresh()
            }
        }, refreshes.value)

        val onUpload = {
            try {
                picker.T(arrayOf("*/*"))
            } catch (e: ActivityNotFoundException) {
                val now = ui.value as DocumentUiState
                ui.value = DocumentUiState.copy(now, null, null, null, "picker_unavailable", false, null, 55)
            }
            Unit
        }
        // Reading the list leaves the buttons on; an upload, delete or term search turns them off until it ends.
        val busy = state.stage != DocumentStage.IDLE && state.stage != DocumentStage.LOADING

        Scaffolds.scaffold(
            null,
            { c: Any?, _: Any? ->
                AppBars.topAppBar(context.getString(R.string.documents_title), null, ComposableLambdas(10) { navigator.l() },
                    null, 0f, null, null, c as ag0, 0, 10)
                Unit
            },
            null, null, null, 0, 0L, 0L, null,
            { c: Any?, _: Any? ->
                val composer1 = c as ag0
                LazyLists.column(null, null, null, false, null, null, null, true, { s: Any? ->
                    val list = s as LazyListScope
                    list.item("header", null, { c2: Any?, _: Any? ->
                        header(state, uploading.value as String?, busy, onUpload, { scope.launch { ops.refresh() } }, context,
                            c2 as ag0)
                        Unit
                    })
                    for (item in state.documents) {
                        val document = item as Input
                        list.item(document.documentId, null, { c2: Any?, _: Any? ->
                            row(document, busy, { scope.launch { ops.open(document) } }, { deleting.value = document },
                                context, c2 as ag0)
                            Unit
                        })
                    }
                    Unit
                }, composer1, 0, 1)
                Unit
            },
            composer, 0, 0,
        )

        // The open document: its status, the start of its text and the terms found in it.
        val selected = state.selected
        composer.startReplaceGroup(if (selected == null) 1 else 2)
        if (selected != null) {
            val review = state.termReview?.takeIf { it.documentId == selected.documentId }
            val close = {
                ui.value = DocumentUiState.copy(ui.value as DocumentUiState, null, null, null, null, false, null, 29)
                Unit
            }
            Panels.alertDialog(close, { c: Any?, _: Any? ->
                if (selected.metadata.status == "ready" && review == null) {
                    button(R.string.document_find_terms, !busy, { scope.launch { ops.findTerms(selected) } }, c as ag0)
                }
                Unit
            }, null, { c: Any?, _: Any? ->
                button(R.string.close, true, close, c as ag0)
                Unit
            }, selected.metadata.name, { c: Any?, _: Any? ->
                val composer1 = c as ag0
                text(statusLine(selected.metadata, context), composer1)
                val body = selected.text
                text(if (body.isNullOrBlank()) context.getString(R.string.document_no_text) else preview(body), composer1)
                if (review != null) {
                    val terms = review.terms.joinToString(", ")
                    text(
                        if (terms.isEmpty()) context.getString(R.string.document_terms_none)
                        else context.getString(R.string.document_terms_found, terms),
                        composer1,
                    )
                }
                Unit
            }, null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
        }
        composer.endReplaceGroup()

        // Deleting asks first.
        val toDelete = deleting.value as Input?
        composer.startReplaceGroup(if (toDelete == null) 3 else 4)
        if (toDelete != null) {
            val dismiss = { deleting.value = null; Unit }
            Panels.alertDialog(dismiss, { c: Any?, _: Any? ->
                button(R.string.delete, !busy, {
                    deleting.value = null
                    scope.launch { ops.delete(toDelete) }
                }, c as ag0)
                Unit
            }, null, { c: Any?, _: Any? ->
                button(R.string.cancel, true, dismiss, c as ag0)
                Unit
            }, context.getString(R.string.document_delete_confirm, toDelete.metadata.name), null,
                null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
        }
        composer.endReplaceGroup()
    }

    /** The top of the list: what the screen is for, Upload and Refresh, what is under way, and the last error. */
    private fun header(state: DocumentUiState, uploadingName: String?, busy: Boolean, onUpload: () -> Unit, onRefresh: () -> Unit,
        context: Context, composer: ag0) {
        text(context.getString(R.string.documents_hint), composer)
        button(R.string.document_upload, !busy, onUpload, composer)
        button(R.string.term_topic_refresh, !busy, onRefresh, composer)
        if (uploadingName != null) {
            text(context.getString(R.string.document_uploading_name, uploadingName), composer)
        } else if (state.stage != DocumentStage.IDLE) {
            text(context.getString(R.string.working), composer)
        }
        if (state.errorCode != null) {
            text(errorText(state.errorCode, context), composer)
        }
        if (state.stage == DocumentStage.IDLE && state.documents.isEmpty()) {
            text(context.getString(R.string.documents_empty), composer)
        }
        if (state.listTruncated) {
            text(context.getString(R.string.documents_truncated), composer)
        }
    }

    /** One document: its name (which opens it), status, size and type, why it was rejected, and Delete. */
    private fun row(document: Input, busy: Boolean, onOpen: () -> Unit, onDelete: () -> Unit, context: Context, composer: ag0) {
        val metadata = document.metadata
        ComposableLambdas.textButton(onOpen, null, !busy, null, null, null, { _: Any?, c: Any?, _: Any? ->
            text(metadata.name, c as ag0)
            Unit
        }, composer, 0, 0)
        text(statusLine(metadata, context), composer)
        if (metadata.status == "rejected" && metadata.error != null) {
            text(errorText(metadata.error, context), composer)
        }
        button(R.string.delete, !busy, onDelete, composer)
    }

    private fun statusLine(metadata: DocumentMetadata, context: Context): String {
        val status = context.getString(
            when (metadata.status) {
                "uploading" -> R.string.document_status_uploading
                "processing" -> R.string.document_status_processing
                "ready" -> R.string.document_status_ready
                else -> R.string.document_status_rejected
            }
        )
        val size = Formatter.formatShortFileSize(context, metadata.size)
        val line = context.getString(R.string.document_summary, status, size)
        val type = metadata.detectedType ?: return line
        return context.getString(R.string.document_summary, line, type)
    }

    private fun preview(text: String): String =
        if (text.length <= PREVIEW_CHARS) text else text.substring(0, PREVIEW_CHARS).trimEnd() + "…"

    /** The message for an error code of the backend or of the size check. */
    @JvmStatic
    fun errorText(code: String?, context: Context): String = context.getString(
        when (code) {
            "document_too_large" -> R.string.document_error_too_large
            "document_corrupt", "bad_document" -> R.string.document_error_corrupt
            "unsupported_document" -> R.string.document_error_unsupported
            "unreadable_document" -> R.string.document_error_unreadable
            "picker_unavailable" -> R.string.document_picker_unavailable
            else -> R.string.document_error_generic
        }
    )

    /** What the screen does, each run on the screen's scope: stage shown while it runs, the error kept if it fails. */
    private class Ops(
        private val app: GaldaRioApp,
        private val context: Context,
        private val ui: MutableState2,
        private val load: ValueState<Any?>,
        private val refreshes: MutableState2,
        private val uploading: MutableState2,
    ) {
        private var state: DocumentUiState
            get() = ui.value as DocumentUiState
            set(value) {
                ui.value = value
            }

        /** Folds the last LoadState into the screen's state. */
        private fun fold() {
            state = when (val status = load.value) {
                is DocumentsLoaded -> {
                    // Each reading of the list counts, so the screen reads it again while a document is not done.
                    refreshes.value = (refreshes.value as Int) + 1
                    val documents = status.list.documents
                    val selected = state.selected?.takeIf { open -> documents.any { it.documentId == open.documentId } }
                    DocumentUiState(documents, selected, state.stage, state.errorCode, status.list.truncated,
                        state.termReview)
                }
                is LoadedState -> DocumentUiState.copy(state,
                    state.documents.filter { (it as Input).documentId != status.documentId }, null, null, null, false, null, 60)
                is LoadState -> DocumentUiState.copy(state, null, null, status.stage, null, false, null, 59)
                else -> state
            }
        }

        /** A user's step shows its stage and clears the last error; reading the list in the background keeps both. */
        private suspend fun run(stage: DocumentStage, userStep: Boolean, block: suspend (String?) -> Unit) {
            val token = app.termApi().currentToken()
            if (userStep) {
                state = DocumentUiState.copy(state, null, null, stage, null, false, null, 51)
            }
            try {
                if (userStep && token == null) {
                    throw InboxException(401, "no_token", null)
                }
                block(token)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                val code = (e as? InboxException)?.code ?: (e as? IllegalArgumentException)?.message ?: "error"
                AppLogger.warn("docs", "documents: ${e.javaClass.simpleName} $code")
                state = DocumentUiState.copy(state, null, null, null, code, false, null, 55)
            } finally {
                // A reading of the list ends only the first loading, not a step the user started meanwhile.
                if (userStep || state.stage == DocumentStage.LOADING) {
                    state = DocumentUiState.copy(state, null, null, DocumentStage.IDLE, null, false, null, 59)
                }
            }
        }

        /** Reads the list (signed out, it is empty). */
        suspend fun refresh() {
            run(DocumentStage.LOADING, false) {
                fetchResults(app, load as ValueState<*>)
                fold()
            }
        }

        /** Uploads a picked file: its size is checked before it is read and sent. */
        suspend fun upload(uri: Uri) {
            run(DocumentStage.UPLOADING, true) { token ->
                val (name, type, bytes) = withContext(Dispatchers.IO) { read(uri) }
                uploading.value = name
                try {
                    app.api.uploadDocument(token!!, name, type, bytes)
                } finally {
                    uploading.value = null
                }
                fetchResults(app, load as ValueState<*>)
                fold()
            }
        }

        /** Opens a document: its description and, once ready, its text. */
        suspend fun open(document: Input) {
            run(DocumentStage.LOADING, true) { token ->
                val item = app.api.getDocument(token!!, document.documentId)
                state = DocumentUiState.copy(state, null, item, null, null, false, null, 61)
            }
        }

        /** The terms the backend finds in a ready document. */
        suspend fun findTerms(document: Input) {
            run(DocumentStage.EXTRACTING, true) { token ->
                val review = app.api.extractDocumentTerms(token!!, document.documentId)
                load.value = ExtractedTerms(review)
                state = DocumentUiState.copy(state, null, null, null, null, false, review, 31)
            }
        }

        /** Deletes a document, then reads the list again (LoadingStateLambda). */
        suspend fun delete(document: Input) {
            run(DocumentStage.DELETING, true) { token ->
                LoadingStateLambda(document, load, app).invoke(app.api, token!!, document.metadata.name)
                fold()
            }
        }

        /** The picked file's name, type and bytes; more than 25 MiB is refused before it is read whole. */
        private fun read(uri: Uri): Triple<String, String, ByteArray> {
            val resolver = context.contentResolver
            var name: String? = null
            var size = -1L
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    if (!cursor.isNull(0)) {
                        name = cursor.getString(0)
                    }
                    if (!cursor.isNull(1)) {
                        size = cursor.getLong(1)
                    }
                }
            }
            if (size >= 0) {
                DocumentUtils.validateSize(size)
            }
            val bytes = resolver.openInputStream(uri)?.use { readAtMost(it, MAX_BYTES + 1) }
                ?: throw IllegalArgumentException("document_corrupt")
            DocumentUtils.validateSize(bytes.size.toLong())
            val type = resolver.getType(uri) ?: "application/octet-stream"
            return Triple(name ?: uri.lastPathSegment ?: "Document", type, bytes)
        }

        private fun readAtMost(input: InputStream, limit: Int): ByteArray {
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(64 * 1024)
            while (out.size() < limit) {
                val n = input.read(buffer, 0, minOf(buffer.size, limit - out.size()))
                if (n < 0) {
                    break
                }
                out.write(buffer, 0, n)
            }
            return out.toByteArray()
        }
    }

    // ---- small composable pieces, as the app's screens write them ----

    internal fun text(value: String, composer: ag0) {
        TextComposable.text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }

    internal fun button(label: Int, enabled: Boolean, onClick: () -> Unit, composer: ag0) {
        ComposableLambdas.textButton(onClick, null, enabled, null, null, null, ResourceLabel.of(label), composer, 0, 0)
    }

    /** remember { make() } in the next slot. */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> remembered(composer: ag0, make: () -> T): T {
        val slot = composer.rememberedValue()
        if (slot !== ComposerKeys.EMPTY) {
            return slot as T
        }
        val made = make()
        composer.updateRememberedValue(made)
        return made
    }

    /** rememberCoroutineScope(). */
    internal fun coroutineScope(composer: ag0): CoroutineScope {
        val slot = composer.rememberedValue()
        val holder = if (slot is ScopeHolder) slot else ComposeHelpers.scopeHolder(EmptyCoroutineContext, composer)
        return holder.scope
    }

    /** A LaunchedEffect block as the effect runner takes it. */
    @Suppress("UNCHECKED_CAST")
    internal fun effect(block: suspend CoroutineScope.() -> Unit): (Any?, Any?) -> Any? =
        block as (Any?, Any?) -> Any?
}
