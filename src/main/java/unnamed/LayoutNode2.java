/*
 * Extends NodeInfo with access to a node's parent, state scope and coordinator.
 */
package unnamed;

public interface LayoutNode2 extends NodeInfo {
    LayoutNode2 getParent();

    StateScope getStateScope();

    LayoutCoordinator getCoordinator();
}
