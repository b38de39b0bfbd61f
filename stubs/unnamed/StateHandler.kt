// Stand-in for the drag-start handler of the text field selection gestures of the foundation library, under the name its callers use: it keeps its target; no drag starts in the Compose stand-in.
package unnamed

class StateHandler(@JvmField val target: GestureTarget, @JvmField val kind: Int)
