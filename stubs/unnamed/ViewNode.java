// Stand-in for androidx.compose.ui.node.DelegatableNode as a bring-into-view node sees it (a node of the tree that can ask for its host view).
package unnamed;

public interface ViewNode {
}
