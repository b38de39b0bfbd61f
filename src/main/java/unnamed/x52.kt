package unnamed

/** A plain text slot (11: a list item's supporting line). */
class x52(private val text: String, private val index: Int) : HomeContent() {
    override fun compose(composer: ag0) {
        HomeUi.text(composer, text)
    }
}
