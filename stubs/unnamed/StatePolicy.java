// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy under another name, with the policies its callers name.
package unnamed;

public interface StatePolicy extends MutationPolicy {
    rg3 standard = rg3.q;
}
