// Stand-in for the drag callback (onDrag) of the text field selection gestures of the foundation library, under the name its callers use: it keeps its target; no drag moves in the Compose stand-in.
package unnamed

class VariantCallback(@JvmField val kind: Int, @JvmField val target: GestureTarget)
