package unnamed

import android.content.Context
import app.galdario.R
import kotlinx.coroutines.CoroutineScope

/** Tells the user on the snackbar why a clip was not in the speaker's own voice; noticeState is true while it shows. */
class CloneNoticeBlock(
    private val notifier: LoadCoordinator,
    private val context: Context,
    private val noticeState: StateCell,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        noticeState.value = true
        try {
            notifier.showMessage(context.getString(R.string.tts_voices_body))
        } finally {
            noticeState.value = false
        }
    }
}
