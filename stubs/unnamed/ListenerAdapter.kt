// Stand-in for the adapter that wraps a drag-end listener of the text field selection gestures of the foundation library, under the name its callers use: it keeps the listener.
package unnamed

class ListenerAdapter(@JvmField val kind: Int, @JvmField val listener: StateListener)
