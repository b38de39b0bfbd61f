// Stand-in for the text TextLayoutResult under an R8 name: line lookups of a laid-out text (line of an offset, line start and end, left and right edges), and its MultiParagraph (b: line count f, line top d and bottom b).
package unnamed

abstract class gp4(@JvmField val b: Paragraphs) {
    /** The layout input: its text (a.i is the plain string); layouts that do not keep it have an empty one. */
    open val a: Input get() = Input(Text(""))

    class Input(@JvmField val a: Text)

    class Text(@JvmField val i: String)

    abstract class Paragraphs(@JvmField val f: Int) {
        /** The height of the laid-out text. */
        open val e: Float get() = 0f

        /** The offset nearest to a position (a packed Offset); the first offset where nothing is laid out. */
        open fun e(position: Long): Int = 0

        /** The top of a line. */
        abstract fun d(lineIndex: Int): Float

        /** The bottom of a line. */
        abstract fun b(lineIndex: Int): Float
    }

    /** The line that holds an offset. */
    abstract fun f(offset: Int): Int

    /** The first offset of a line. */
    abstract fun i(lineIndex: Int): Int

    /** The end offset of a line (visibleEnd: without trailing whitespace). */
    abstract fun e(lineIndex: Int, visibleEnd: Boolean): Int

    /** The left edge of a line. */
    abstract fun g(lineIndex: Int): Float

    /** The right edge of a line. */
    abstract fun h(lineIndex: Int): Float
}
