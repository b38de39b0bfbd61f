// Stand-in for Compose's PointerInputModifierNode under the name Renderable: a modifier node that takes pointer input; isRoot is its sharePointerInputWithSiblings flag.
package unnamed;

public interface Renderable {
    /** Whether pointer input reaching this node is shared with its siblings (false unless the node says so). */
    default boolean isRoot() {
        return false;
    }
}
