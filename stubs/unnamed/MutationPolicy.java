// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy under one of its names: tells whether a new state value counts as a change.
package unnamed;

public interface MutationPolicy {
    boolean equivalent(Object a, Object b);
}
