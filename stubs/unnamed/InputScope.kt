// Stand-in for the pointer-input scope (PointerInputScope) that the text field selection gestures of the foundation library run in, under the name its callers use. The Compose stand-in delivers no pointer events, so any object serves as the scope (as in SelectionCollector).
package unnamed

typealias InputScope = Any
