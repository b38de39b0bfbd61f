// Stand-in for the animation-core SeekableTransitionState (what the nav host drives its entry transition with): a current
// and a target state; animating, seeking and snapping jump straight to the target.
package unnamed;

public class TransitionTarget {
    public final MutableState2 currentState;
    public final MutableState2 targetState;
    /** The seek fraction (0 at the current state, 1 at the target). */
    public float fraction;

    public TransitionTarget(Object initialState) {
        this.currentState = new MutableState2(initialState, rg3.q);
        this.targetState = new MutableState2(initialState, rg3.q);
    }

    public Object currentValue() {
        return currentState.getValue();
    }

    public Object getTargetState() {
        return targetState.getValue();
    }

    public Object snapTo(Object target) {
        targetState.setValue(target);
        currentState.setValue(target);
        fraction = 0.0f;
        return uz4.a;
    }

    public Object animateTo(Object target) {
        return snapTo(target);
    }

    /** Seeking toward a target: the stand-in does not show in-between frames, so only the fraction is kept. */
    public Object seekTo(float fraction, Object target) {
        targetState.setValue(target);
        this.fraction = fraction;
        return uz4.a;
    }
}
