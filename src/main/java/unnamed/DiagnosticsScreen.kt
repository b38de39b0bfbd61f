/*
 * Builds the diagnostics screen around two pieces of screen state, a message and an uploading
 * flag, plus the tracing setting collected as state. Three lambdas change them: toggle writes the
 * setting, share runs the trace export at once on the click's thread, and upload launches on the
 * screen's scope and calls uploadTrace, which runs the uploader on the IO dispatcher. The lazy
 * column reads that state each time it composes, so the switch, the upload button's enabled flag
 * and the trailing message follow it.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.galdario.GaldaRioApp
import app.galdario.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The diagnostics screen (route "diagnostics", NavigationAction step 13 from Settings): the verbose
 * tracing switch (AppSettings.verboseTracing, as on Settings), "Share trace" (AppActionTask case 1
 * writes files/traces/... and offers it to the share sheet) and "Upload", which sends the session
 * trace of the last recorded meeting through [DiagnosticsBackupUploader] (archive_diag_put); each
 * says how it went. Back pops.
 */
object DiagnosticsScreen {
    @JvmStatic
    fun content(navigator: p33, composer: ag0) {
        val app = GaldaRioApp.get()
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val scope = DocumentsScreen.coroutineScope(composer)
        val tracing = SettingsScreens.collectState(AppSettings.verboseTracing, composer as UiComposer)
        val message = DocumentsScreen.remembered(composer) { MutableState2(null, rg3.q) }
        val uploading = DocumentsScreen.remembered(composer) { MutableState2(false, rg3.q) }
        // Anything but true, including a null before the setting loads, counts as off.
        val tracingOn = tracing.value == true
        val busy = uploading.value == true
        // Both the switch, with its new checked value, and the whole row, with the negation of the
        // last composed state, end here.
        val toggle = { checked: Any? ->
            AppSettings.update(AppSettings.verboseTracing, checked == true)
            Unit
        }
        // A snapshot of the trace count, taken under the list's lock each time the screen
        // composes.
        val entries = synchronized(AppLogger.recentTraces) { AppLogger.recentTraces.size }

        val share = {
            val shared = try {
                // Success means a non-null result; a null or a RuntimeException shows
                // diagnostics_share_failed, and success clears any earlier message.
                AppActionTask(context, 1).invoke() != null
            } catch (e: RuntimeException) {
                AppLogger.error("diag", "share trace failed", e)
                false
            }
            message.value = if (shared) null else context.getString(R.string.diagnostics_share_failed)
        }
        // Sets uploading and clears message before launching, so the button disables at once and
        // no stale message shows during the upload.
        val upload = {
            uploading.value = true
            message.value = null
            scope.launch {
                val text = try {
                    context.getString(uploadTrace(app))
                } catch (e: CancellationException) {
                    // Rethrown so leaving the screen just cancels the upload, without logging it
                    // or showing a failure; the finally still clears the flag.
                    throw e
                } catch (e: Throwable) {
                    AppLogger.error("diag", "diagnostics upload failed", e)
                    context.getString(R.string.diagnostics_upload_failed)
                } finally {
                    // Runs on every path, so the upload button is enabled again after success,
                    // failure or cancellation.
                    uploading.value = false
                }
                message.value = text
            }
            Unit
        }

        Scaffolds.scaffold(
            null,
            { c: Any?, _: Any? ->
                AppBars.topAppBar(context.getString(R.string.diagnostics), null, ComposableLambdas(10) { navigator.l() },
                    null, 0f, null, null, c as ag0, 0, 10)
                Unit
            },
            null, null, null, 0, 0L, 0L, null,
            { c: Any?, _: Any? ->
                val composer1 = c as ag0
                LazyLists.column(null, null, null, false, null, null, null, true, { s: Any? ->
                    val list = s as LazyListScope
                    list.item("tracing", null, { c2: Any?, _: Any? ->
                        val composer2 = c2 as ag0
                        // The whole row switches tracing, as its switch does.
                        Panels.container(
                            androidx.compose.foundation.a.d(sy2.a, false, null, null, { toggle(!tracingOn) }, 7), null,
                            { c3: Any?, _: Any? ->
                                val composer3 = c3 as ag0
                                DocumentsScreen.text(context.getString(R.string.verbose_tracing), composer3)
                                DocumentsScreen.text(context.getString(R.string.verbose_tracing_hint), composer3)
                                androidx.compose.material3.a.a(tracingOn, toggle, null, true, null, composer3, 0, 4)
                                Unit
                            }, composer2, 0,
                        )
                        DocumentsScreen.text(context.getString(R.string.diagnostics_log_entries, entries), composer2)
                        Unit
                    })
                    list.item("share", null, { c2: Any?, _: Any? ->
                        val composer2 = c2 as ag0
                        DocumentsScreen.text(context.getString(R.string.diagnostics_share_trace_hint), composer2)
                        DocumentsScreen.button(R.string.diagnostics_share_trace, true, share, composer2)
                        Unit
                    })
                    list.item("upload", null, { c2: Any?, _: Any? ->
                        val composer2 = c2 as ag0
                        DocumentsScreen.text(context.getString(R.string.diagnostics_upload_hint), composer2)
                        // Disabled while uploading is true, with the Working text shown under it.
                        DocumentsScreen.button(R.string.diagnostics_upload, !busy, upload, composer2)
                        if (busy) {
                            DocumentsScreen.text(context.getString(R.string.working), composer2)
                        }
                        Unit
                    })
                    // Read inside the list builder, so setting or clearing message adds or removes
                    // the keyed message item at the end.
                    val text = message.value as String?
                    if (text != null) {
                        list.item("message", null, { c2: Any?, _: Any? ->
                            DocumentsScreen.text(text, c2 as ag0)
                            Unit
                        })
                    }
                    Unit
                }, composer1, 0, 1)
                Unit
            },
            composer, 0, 0,
        )
    }

    /**
     * Sends the session trace (its events and anchor metrics) of the meeting the event log was last
     * started for; the message to show comes back.
     */
    private suspend fun uploadTrace(app: GaldaRioApp): Int {
        // With no meeting id or no snapshot for it, nothing is built or sent.
        val meetingId = EventLog.meetingId ?: return R.string.diagnostics_nothing_to_upload
        val snapshot = EventLog.INSTANCE.snapshot(meetingId) ?: return R.string.diagnostics_nothing_to_upload
        // The token and backup opt-in are read now and passed as plain values.
        val uploader = DiagnosticsBackupUploader(
            snapshot.events,
            snapshot.metrics,
            app.archiveBackup(),
            meetingId,
            app.accountSync().token(),
            AppSettings.backupEnabled.getValue(),
        )
        // The uploader runs on the IO dispatcher; its Boolean picks the uploaded or failed
        // message.
        val sent = withContext(Dispatchers.IO) { uploader.run() }
        return if (sent) R.string.diagnostics_uploaded else R.string.diagnostics_upload_failed
    }
}
