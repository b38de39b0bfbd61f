// Stand-in for the drag-end and drag-cancel listeners of the text field selection gestures of the foundation library, under the name their callers use: it keeps its target; no drag ends in the Compose stand-in.
package unnamed

class StateListener(@JvmField val target: GestureTarget, @JvmField val kind: Int)
