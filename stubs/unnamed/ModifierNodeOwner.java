// Stand-in for androidx.compose.ui.node.LayoutModifierNodeCoordinator: the coordinator of a layout modifier node, wrapping the next coordinator.
package unnamed;

public abstract class ModifierNodeOwner implements LayoutNodeChild, LayoutCoordinator {
    public LayoutNodeModifier layoutModifier;
    public LayoutNodeChild wrapped;

    protected ModifierNodeOwner(LayoutNodeModifier layoutModifier, LayoutNodeChild wrapped) {
        this.layoutModifier = layoutModifier;
        this.wrapped = wrapped;
    }
}
