package unnamed

/**
 * Home's list (ComposeScreenLambda state 2): the running recording, its microphone or Paused as the
 * recording screen's indicator tells it, with its Stop,
 * then the meetings, or the search results while a query is typed; a click opens a meeting, a long
 * press keeps it for its actions.
 */
class ListContentLambda(
    private val recorder: RecordingState, private val onStop: Clock2, private val searchQuery: MutableState,
    private val sessions: ValueProvider, private val searchResults: MutableState, private val alert: ValueProvider,
    private val onOpenSession: Callback2, private val selectedSession: MutableState,
) : Callback2 {
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        if (recorder.status != RecordingStatus.IDLE) {
            list.item("recording", null, object : HomeContent() {
                override fun compose(composer: ag0) {
                    HomeUi.text(composer, HomeUi.string(composer, if (recorder.status == RecordingStatus.RECORDING && recorder.capturing)
                        app.galdario.R.string.microphone_active else app.galdario.R.string.paused))
                    HomeUi.button(composer, HomeUi.string(composer, app.galdario.R.string.stop), true) { onStop.invoke() }
                }
            })
        }
        val searching = !(searchQuery.value as String?).isNullOrBlank()
        val items = (if (searching) searchResults.value else sessions.value) as List<*>? ?: emptyList<Any?>()
        for (entry in items) {
            val item = entry as MeetingEntity
            list.item(item.id, null, object : HomeContent() {
                override fun compose(composer: ag0) {
                    AppHelpers.historyListItem(item, of1 { onOpenSession.invoke(item.id); Unit },
                        of1 { selectedSession.value = item; Unit }, composer, 0)
                }
            })
        }
        return Unit
    }
}
