package unnamed

import app.galdario.R

/** The home screen's start options sheet: adding meeting terms closes it and opens the term picker. */
class wu2(private val index: Int, private val sheet: t13, private val picker: t13) : HomeContent() {
    override fun compose(composer: ag0) {
        HomeUi.button(composer, HomeUi.string(composer, R.string.add_meeting_term), true) {
            sheet.value = false
            picker.value = true
        }
    }
}
