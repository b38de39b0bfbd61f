package unnamed

import app.galdario.GaldaRioApp

/**
 * Marks [state] as extracting, extracts the archive described by [source], refreshes the app state and then
 * publishes the extraction result through [state].
 */
class ExtractArchiveWork(private val source: ArchiveSource, private val state: ValueState<Any?>, private val app: GaldaRioApp) {
    suspend fun run(extractor: ConfigHolder, name: String, @Suppress("UNUSED_PARAMETER") label: String) {
        updateState(state, ExtractionInProgress(ExtractionStep.EXTRACTING))
        val result = extractor.extract(name, source.path)
        // The app state is refreshed before ExtractionDone is published, so the result is always
        // the last state set.
        refreshAppState(app, state)
        updateState(state, ExtractionDone(result))
    }
}
