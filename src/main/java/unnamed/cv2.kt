package unnamed

import android.content.Context
import app.galdario.R
import kotlinx.coroutines.CoroutineScope

/** The balance card's text: no hours left when exhausted, else the time left (the amount is in seconds). */
class cv2(private val exhausted: Boolean, private val amount: Long, private val context: Context, private val scope: CoroutineScope) :
    HomeContent() {
    override fun compose(composer: ag0) {
        HomeUi.text(composer, if (exhausted) context.getString(R.string.err_no_hours) else context.getString(R.string.hours_left, x93.J(amount * 1000L)))
    }
}
