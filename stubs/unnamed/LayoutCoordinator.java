// Stand-in for androidx.compose.ui.node.NodeCoordinator (the LayoutCoordinates of a node in the chain).
package unnamed;

public interface LayoutCoordinator extends Coordinates {
}
