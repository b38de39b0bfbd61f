// Stand-in for Compose's PointerInputModifierNode under the name Renderable: a modifier node that takes pointer input; isRoot is its sharePointerInputWithSiblings flag.
package unnamed;

public interface Renderable {
    /** Whether pointer input reaching this node is shared with its siblings (false unless the node says so). */
    default boolean isRoot() {
        return false;
    }

    /** PointerInputModifierNode.onPointerEvent(pointerEvent, pass, bounds): a pointer event on one pass (bounds a packed IntSize). */
    default void onInputEvent(InputEvent event, InputPass pass, long bounds) {
    }

    /** PointerInputModifierNode.onCancelPointerInput(): the pointer input was cancelled. */
    default void onCancelInput() {
    }
}
