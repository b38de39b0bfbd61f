package unnamed

/**
 * Two lambdas R8 merged under one name around AppHelpers.infoCard: made with (id, changed) it composes
 * the card again (restart); made with (id, 1, marker) it is the card's text.
 */
class o52 private constructor(private val messageId: Int, private val changed: Int, private val content: Boolean) : HomeContent() {
    constructor(messageId: Int, changed: Int) : this(messageId, changed, false)

    constructor(messageId: Int, index: Int, marker: Byte) : this(messageId, index, true)

    override fun compose(composer: ag0) {
        if (content) {
            HomeUi.text(composer, HomeUi.string(composer, messageId))
        } else {
            AppHelpers.infoCard(messageId, changed or 1, composer)
        }
    }
}
