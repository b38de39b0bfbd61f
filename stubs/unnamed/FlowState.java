// Stand-in for androidx.navigation.NavBackStackEntry under the name FlowState (how the transition scopes see an entry): the entry's destination as key.
package unnamed;

public abstract class FlowState {
    public Key key;

    FlowState(Key key) {
        this.key = key;
    }
}
