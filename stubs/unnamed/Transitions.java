// Stand-in for the animation-core rememberTransition(transitionState, label): one Transition per call site, whose target
// is brought up to the holder's target on each composition.
package unnamed;

public final class Transitions {
    private Transitions() {
    }

    public static TransitionState create(TransitionTarget state, String label, ag0 composer, int changed) {
        boolean keyChanged = composer.changed(state);
        Object remembered = composer.rememberedValue();
        if (keyChanged || !(remembered instanceof TransitionState)) {
            remembered = new TransitionState(state, label);
            composer.updateRememberedValue(remembered);
        }
        TransitionState transition = (TransitionState) remembered;
        transition.targetValue.setValue(state.getTargetState());
        return transition;
    }
}
