package unnamed

/** Texts of a meeting on the home screen: 3 its title (list headline), 4 its recorded time, 2 its title in the delete dialog. */
class zb0(private val item: MeetingEntity, private val index: Int) : HomeContent() {
    override fun compose(composer: ag0) {
        when (index) {
            2, 3 -> HomeUi.text(composer, item.title ?: "")
            4 -> HomeUi.text(composer, x93.J(item.recordedMs))
            else -> throw IllegalStateException("lambda " + index + " is not written")
        }
    }
}
