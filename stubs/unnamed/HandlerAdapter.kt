// Stand-in for the adapter that hands a drag-start handler of the text field selection gestures of the foundation library its position, under the name its callers use: it keeps the handler.
package unnamed

class HandlerAdapter(@JvmField val kind: Int, @JvmField val handler: StateHandler)
