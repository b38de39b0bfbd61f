// Stand-in for a lookahead pass delegate of a child node (its measure state).
package unnamed;

public class ChildNode {
    /** The child's measure state. */
    public static final class State {
        public boolean needsRemeasure;
    }

    public final State state = new State();
}
