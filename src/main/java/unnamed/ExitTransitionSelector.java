/*
 * Picks an animation spec for a transition segment given as a MatchablePair of TransitionPhase
 * values. Case 0 returns the enter spec for PreEnter to Visible and the exit spec for Visible to
 * PostExit, both taken from the parent TransitionOwner. It falls back to DEFAULT_SPEC when the
 * part or its spec is absent, or for any other segment. Other cases return DEFAULT_VALUE_SPEC.
 */
package unnamed;

public final class ExitTransitionSelector extends ContinuationBase implements Callback2 {
    public final int caseIndex;
    public final TransitionOwner parent;

    public ExitTransitionSelector(TransitionOwner parent, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.parent = parent;
    }

    @Override
    public final Object invoke(Object segment) {
        int i = this.caseIndex;
        TransitionPhase postExit = TransitionPhase.PostExit;
        TransitionPhase visible = TransitionPhase.Visible;
        TransitionPhase preEnter = TransitionPhase.PreEnter;
        TransitionOwner scope = this.parent;
        switch (i) {
            case 0:
                MatchablePair pair = (MatchablePair) segment;
                FiniteSpec spec = null;
                if (pair.matches(preEnter, visible)) {
                    AnimationPart enterPart = scope.enter.data.part;
                    spec = enterPart != null ? enterPart.spec : null;
                } else if (pair.matches(visible, postExit)) {
                    AnimationPart exitPart = scope.exit.data.part;
                    spec = exitPart != null ? exitPart.spec : null;
                } else {
                    spec = TransitionDefaults.DEFAULT_SPEC;
                }
                // Covers an enter or exit part that has a null spec as well as a missing part.
                return spec == null ? TransitionDefaults.DEFAULT_SPEC : spec;
            default:
                // Each branch here returns the same constant, so the phases checked do not change
                // the result.
                MatchablePair valuePair = (MatchablePair) segment;
                if (valuePair.matches(preEnter, visible)) {
                    return TransitionDefaults.DEFAULT_VALUE_SPEC;
                }
                if (valuePair.matches(visible, postExit)) {
                    TransitionSpecs data = scope.exit.data;
                    return TransitionDefaults.DEFAULT_VALUE_SPEC;
                }
                return TransitionDefaults.DEFAULT_VALUE_SPEC;
        }
    }
}
