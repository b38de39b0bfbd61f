// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy under another name, with the policies its callers name.
package unnamed;

public interface Policies extends MutationPolicy {
    rg3 structuralEqual = rg3.q;
}
