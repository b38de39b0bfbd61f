// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy under another name, with the policies its callers name.
package unnamed;

public interface SnapshotPolicies extends MutationPolicy {
    rg3 neverEqual = rg3.NEVER_EQUAL;
}
