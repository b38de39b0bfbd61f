// Stand-in for LazyListState's layout info under the names the code reads: layoutInfo() gives the
// item count, the visible items (index, offset, size) and the viewport end. Nothing is measured
// here, so the info is what the list last reported with report() (empty at first).
package unnamed

open class ListScrollState {
    @Volatile private var info = LayoutInfo(0, emptyList(), 0)

    fun layoutInfo(): LayoutInfo = info

    fun report(info: LayoutInfo) {
        this.info = info
    }

    class LayoutInfo(
        @JvmField val totalItems: Int,
        @JvmField val visibleItems: List<VisibleItem>,
        @JvmField val viewportEnd: Int,
    )
}

/** LazyListItemInfo: an item's index, its offset from the viewport start and its size. */
class VisibleItem(@JvmField val index: Int, @JvmField val offset: Int, @JvmField val size: Int)
