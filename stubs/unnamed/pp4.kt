// Stand-in for the text TextRange helpers under an R8 name: b is TextRange.Zero, b(range) whether a packed range is collapsed.
package unnamed

class pp4 private constructor() {
    companion object {
        @JvmField
        val b: Long = TextRanges.EMPTY

        @JvmStatic
        fun b(range: Long): Boolean = TextRanges.start(range) == TextRanges.end(range)
    }
}
