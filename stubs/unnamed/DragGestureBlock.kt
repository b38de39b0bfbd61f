// Stand-in for the drag detection block of the text field selection gestures of the foundation library (detectDragGestures with its start, end, cancel and drag callbacks), under the name its callers use: it keeps its callbacks; no drag runs it in the Compose stand-in.
package unnamed

class DragGestureBlock(
    @JvmField val mode: GestureMode,
    @JvmField val tracker: ValueHolder,
    @JvmField val orientation: Any?,
    @JvmField val onDragStart: HandlerAdapter,
    @JvmField val onDrag: VariantCallback,
    @JvmField val onDragCancel: StateListener,
    @JvmField val onDragEnd: ListenerAdapter,
    @JvmField val completion: Any?,
)
