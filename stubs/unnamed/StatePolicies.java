// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy under another name, with the policies its callers name.
package unnamed;

public interface StatePolicies extends MutationPolicy {
    rg3 DEFAULT = rg3.q;
}
