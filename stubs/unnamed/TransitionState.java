// Stand-in for the animation-core Transition: driven by a transition state holder; its target follows the holder's target.
package unnamed;

public final class TransitionState {
    public final TransitionTarget stateHolder;
    public final String label;
    /** The state the transition goes to. */
    public final MutableState2 targetValue;

    public TransitionState(TransitionTarget stateHolder, String label) {
        this.stateHolder = stateHolder;
        this.label = label;
        this.targetValue = new MutableState2(stateHolder.getTargetState(), rg3.q);
    }

    public Object getCurrentState() {
        return stateHolder.currentValue();
    }

    public Object getTargetState() {
        return targetValue.getValue();
    }
}
