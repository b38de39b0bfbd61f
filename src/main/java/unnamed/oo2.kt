package unnamed

import app.galdario.R
import java.text.DateFormat
import java.util.Date

/**
 * Composables R8 merged under one name: the titles of the rename (M) and delete (P) dialogs, and a
 * meeting's detail dialog (a: when, how long, languages; Open hands its id on).
 */
object oo2 {
    /** Arrangement.Start (a row's horizontal arrangement) and Arrangement.Top (a column's), which R8 merged here. */
    @JvmField
    val b_2: Arrangements.Fixed = Arrangements.Fixed.START

    @JvmField
    val d_2: Arrangements.Fixed = Arrangements.Fixed.TOP

    @JvmField
    val M = de0(-1, object : HomeContent() {
        override fun compose(composer: ag0) {
            HomeUi.text(composer, HomeUi.string(composer, R.string.change))
        }
    }, false)

    @JvmField
    val P = de0(-2, object : HomeContent() {
        override fun compose(composer: ag0) {
            HomeUi.text(composer, HomeUi.string(composer, R.string.delete))
        }
    }, false)

    @JvmStatic
    fun a(detail: MeetingEntity, onDismiss: of1, onOpen: zf1, composer: ag0, changed: Int) {
        val lines = StringBuilder(DateFormat.getDateTimeInstance().format(Date(detail.createdAt)))
        lines.append("\n").append(x93.J(detail.recordedMs))
        if (!detail.languagesCsv.isNullOrBlank()) lines.append("\n").append(detail.languagesCsv)
        qq1.a(onDismiss, object : HomeContent() {
            override fun compose(composer: ag0) {
                HomeUi.button(composer, HomeUi.string(composer, R.string.continue_action), true) { onOpen.invoke(detail.id) }
            }
        }, null, object : HomeContent() {
            override fun compose(composer: ag0) {
                HomeUi.button(composer, HomeUi.string(composer, R.string.close), true) { onDismiss.invoke() }
            }
        }, detail.title ?: "", lines.toString(), null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
    }
}
