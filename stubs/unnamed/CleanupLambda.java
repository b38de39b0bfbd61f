// Stand-in for NavHost's LaunchedEffect(transition.currentState, transition.targetState) block under the name CleanupLambda: once the
// transition has settled, every visible entry's transition completes and the z-indices of entries no longer shown are dropped.
package unnamed;

import java.util.List;
import java.util.Map;

public final class CleanupLambda implements Action2 {
    public final TransitionState transition;
    public final NavigationController controller;
    public final Map zIndices;
    public final ValueSource visibleEntries;
    public final ScreenNavigator navigator;
    public final int flags;

    public CleanupLambda(TransitionState transition, NavigationController controller, Map zIndices, ValueSource visibleEntries,
            ScreenNavigator navigator, Object continuation, int flags) {
        this.transition = transition;
        this.controller = controller;
        this.zIndices = zIndices;
        this.visibleEntries = visibleEntries;
        this.navigator = navigator;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object target = transition.getTargetState();
        if (java.util.Objects.equals(transition.getCurrentState(), target)) {
            for (Object entry : (List<?>) visibleEntries.getValue()) {
                navigator.onTransitionComplete((BackStackEntry) entry);
            }
            if (target instanceof BackStackEntry) {
                String keep = ((BackStackEntry) target).id;
                zIndices.keySet().removeIf(k -> !keep.equals(k));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
