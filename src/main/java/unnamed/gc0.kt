/*
 * Recomposes one history list item for index 9 by handing the captured item and both callbacks to
 * AppHelpers.historyListItem; other indexes throw.
 */
package unnamed

/** Restart lambdas R8 merged under one name: 9 composes AppHelpers.historyListItem again. */
class gc0(private val item: Any?, private val onClick: of1, private val onLongPress: of1, private val changed: Int,
          private val index: Int) : dg1 {
    override fun invoke(composer: Any?, force: Any?): Any? {
        when (index) {
            // changed or 1 sets the lowest bit, so 4 becomes 5.
            9 -> AppHelpers.historyListItem(item as MeetingEntity, onClick, onLongPress, composer as ag0, changed or 1)
            else -> throw IllegalStateException("lambda " + index + " is not written")
        }
        return Unit
    }
}
