// Stand-in for the selection state that the text field selection gestures of the foundation library report to, under the name its callers use. No gesture reaches it in the Compose stand-in, so any object serves.
package unnamed

typealias GestureTarget = Any
