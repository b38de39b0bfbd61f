package unnamed

import kotlin.math.abs

/**
 * Orders meetings for a list shown next to [anchor]. Kind 3: the meetings recorded closest in
 * time to the anchor first; equal distances put the later meeting first.
 */
class ItemComparator(
    @JvmField val kind: Int,
    @JvmField val anchor: MeetingEntity,
) : Comparator<MeetingEntity> {
    init {
        require(kind == 3) { "unknown meeting order $kind" }
    }

    override fun compare(a: MeetingEntity, b: MeetingEntity): Int {
        val byDistance = abs(a.createdAt - anchor.createdAt).compareTo(abs(b.createdAt - anchor.createdAt))
        if (byDistance != 0) return byDistance
        val byTime = b.createdAt.compareTo(a.createdAt)
        return if (byTime != 0) byTime else b.id.compareTo(a.id)
    }
}
