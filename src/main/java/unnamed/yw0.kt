package unnamed

import app.galdario.R

/** Parts of the home screen's rename and delete dialogs: 17 and 18 the cancel buttons, 19 the title field. */
class yw0(private val state: t13, private val index: Int) : HomeContent() {
    override fun compose(composer: ag0) {
        when (index) {
            17, 18 -> HomeUi.button(composer, HomeUi.string(composer, R.string.cancel), true) { state.value = null }
            19 -> HomeUi.field(composer, HomeUi.string(composer, R.string.change), state.value as String? ?: "") { state.value = it }
            else -> throw IllegalStateException("lambda " + index + " is not written")
        }
    }
}
