// How a stack frame is written in the session's error log: "  at " and the frame, as in crash reports (kind 3, the only one made).
package unnamed

class FormatterLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(frame: Any?): Any? = "  at $frame"
}
