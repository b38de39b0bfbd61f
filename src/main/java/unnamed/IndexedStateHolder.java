/*
 * Keeps an index inside a mutable state created with the standard mutation policy.
 */
package unnamed;

public final class IndexedStateHolder extends StateHolder {
  public final MutableState2 state;

  public IndexedStateHolder(int index) {
    state = ParcelUtils.mutableState(new IndexState(index), MutationPolicies.standard);
  }
}
