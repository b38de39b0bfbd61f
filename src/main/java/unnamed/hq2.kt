package unnamed

/** The home screen's snackbar host (1): the message shown now, dismissed by a click. */
class hq2(private val host: MessageHost, private val index: Int) : HomeContent() {
    override fun compose(composer: ag0) {
        val message = host.currentMessage ?: return
        WidgetNodes.emit(composer, "Snackbar", null, message.message, null, true, of1 { message.dismiss(); Unit }, null, null, null)
    }
}
