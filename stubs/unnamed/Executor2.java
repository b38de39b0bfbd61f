// Stand-in for the animation-core AnimationSpec contract: vectorize for a converter (the other AnimationSpec names extend it).
package unnamed;

public interface Executor2 {
    StateTracker create(SessionState2 converter);
}
