package unnamed

import android.content.Context

import app.galdario.R

/**
 * Loads the summary (kind 0) or the notes of a meeting and shares it,
 * or shows a message when there is nothing to share yet.
 */
suspend fun ShareTextCoroutine(
    kind: Int,
    repository: MeetingAssistant,
    meetingId: Long,
    messenger: LoadCoordinator,
    context: Context,
){
     // Kind 0 loads the summary; every other kind loads the notes.
     val text = if (kind == 0) {
         repository.fetchSummaryText(meetingId)
     } else {
         repository.fetchEnhancedNotes(meetingId)
     }
     // Null means nothing exists yet, so a message matching the kind goes to messenger instead of
     // sharing.
     if (text != null){
         val title = context.getString(
             if (kind == 0) { R.string.share_title_summary } else { R.string.share_title_notes }
         )
         shareText(context, text, title)
     } else {
         val msg = context.getString(
             if (kind == 0) {
                 R.string.no_summary_yet_open
             } else { R.string.no_notes_yet_open}
         )
         messenger.fetch(msg)
     }
}
