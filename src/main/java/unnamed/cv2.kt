package unnamed

import android.content.Context
import app.galdario.R
import kotlinx.coroutines.CoroutineScope

/**
 * The balance card's text: no hours left when exhausted, else the time left (the amount is in seconds). Like Settings'
 * hours button it buys hours: it opens the account's web settings (AppActionTask 8).
 */
class cv2(private val exhausted: Boolean, private val amount: Long, private val context: Context, private val scope: CoroutineScope) :
    HomeContent() {
    override fun compose(composer: ag0) {
        val text = if (exhausted) context.getString(R.string.err_no_hours) else context.getString(R.string.hours_left, x93.J(amount * 1000L))
        HomeUi.button(composer, text, true) { AppActionTask(context, 8).invoke() }
    }
}
