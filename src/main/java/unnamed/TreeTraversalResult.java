package unnamed;

/**
 * Three constants naming how a tree traversal goes on: continue, skip the subtree, or cancel.
 */
public enum TreeTraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
