package unnamed

import android.content.Context
import app.galdario.R

/**
 * The home screen's body: the banner of the recording session, the running recording (with Stop),
 * and the meeting list (or the search results while searching); a click opens a meeting, a long
 * press offers its actions.
 */
class xo2(
    private val recorder: RecordingState, private val context: Context, private val onStop: of1, private val sessions: t13,
    private val alert: t13, private val onOpenSession: zf1, private val status: t13, private val account: t13,
    private val searchActive: t13, private val searchQuery: t13, private val searchResults: t13, private val selectedSession: t13,
) : HomeContent() {
    override fun compose(composer: ag0) {
        val banner = alert.value as rp?
        if (banner != null) HomeUi.text(composer, banner.message)
        if (recorder.status != RecordingStatus.IDLE) {
            HomeUi.text(composer, context.getString(R.string.microphone_active))
            HomeUi.button(composer, context.getString(R.string.stop), true) { onStop.invoke() }
        }
        val searching = searchActive.value as Boolean? == true && !(searchQuery.value as String?).isNullOrBlank()
        val items = (if (searching) searchResults.value else sessions.value) as List<*>? ?: emptyList<Any?>()
        WidgetNodes.emit(composer, "List", null, null, null, true, null, null, null, WidgetNodes.slots(null, object : HomeContent() {
            override fun compose(composer: ag0) {
                for (entry in items) {
                    val item = entry as MeetingEntity
                    AppHelpers.historyListItem(item, of1 { onOpenSession.invoke(item.id); Unit }, of1 { selectedSession.value = item; Unit },
                        composer, 0)
                }
            }
        }))
    }
}
