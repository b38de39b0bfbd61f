// Stand-in for ui-input's PointerEventPass under the name InputPass (EventPass is the same enum under the name
// other callers use): the passes a pointer event makes through the node tree.
package unnamed

enum class InputPass { Initial, Main, Final }

typealias EventPass = InputPass
