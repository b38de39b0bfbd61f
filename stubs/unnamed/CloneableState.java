// Stand-in for a state that can be cloned (ClonableStateWrapper): clone() yields a copy of the state.
package unnamed;

public interface CloneableState extends Cloneable {
    Object clone();
}
