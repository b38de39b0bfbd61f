// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy under another name, with the policies its callers name.
package unnamed;

public interface MutationPolicies extends MutationPolicy {
    rg3 STRUCTURAL = rg3.q;
    rg3 standard = rg3.q;
}
