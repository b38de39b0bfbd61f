// Stand-in for the foundation text Selection under an R8 name: its start and end anchors and whether it runs backwards.
package unnamed

data class k64(@JvmField val start: j64, @JvmField val end: j64, @JvmField val handlesCrossed: Boolean)
