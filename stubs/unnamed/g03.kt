// Stand-in for the foundation text layout state of a field under an R8 name: its layout input holder (c, whose c() is the laid-out result), where the text sits (c()), and the text length of a layout (b).
package unnamed

abstract class g03(@JvmField val c: Input) {
    abstract class Input {
        /** The latest text layout result, or null before the first layout. */
        abstract fun c(): gp4?
    }

    /** Where the text is laid out, or null before it is attached. */
    abstract fun c(): a72?

    /** The last offset of a layout's text. */
    abstract fun b(layout: gp4): Int
}
