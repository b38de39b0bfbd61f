// Stand-in for the orientation/slop mode of the drag detection in the text field selection gestures of the foundation library, under the name its callers use.
package unnamed

enum class GestureMode {
    DEFAULT,
}
