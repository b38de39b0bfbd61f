// Stand-in for the value StateFactory's lambdas build from an animated value (StateOwner) and a kind, under the name OwnerState: callers only construct it.
package unnamed;

public final class OwnerState {
    public final StateOwner owner;
    public final int kind;

    public OwnerState(StateOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
