// Stand-in for three NavHost/NavController lambdas R8 merged under the name BuilderLambda:
// 2: a deep link's navOptions { } block (no animations; a new graph pops to the start destination saving state and restores);
// 3: DisposableEffect(lifecycleOwner) { navController.setLifecycleOwner(owner) };
// 4: DisposableEffect { onDispose { each visible entry's transition completes } }.
package unnamed;

import java.util.List;

public final class BuilderLambda implements Action1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public BuilderLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 2: {
                Destination node = (Destination) first;
                NavigationController controller = (NavigationController) second;
                NavOptionsBuilder options = (NavOptionsBuilder) arg;
                options.anim.enter = 0;
                options.anim.exit = 0;
                Destination current = controller.currentDestination();
                boolean changingGraphs = false;
                if (node instanceof DestinationGraph) {
                    changingGraphs = true;
                    for (Destination d = node; d != null; d = d.parent) {
                        if (current != null && d == current.parent) {
                            changingGraphs = false;
                            break;
                        }
                    }
                }
                // Here the pop and restore depend only on changingGraphs and a set graph; the real
                // deep-link block also requires the controller's deep-link save-state setting to
                // be on.
                if (changingGraphs && controller.graph != null) {
                    Destination start = controller.graph.findStartDestination();
                    options.popUpTo(start != null ? start.id : controller.graph.startId, false, true);
                    options.restoreState = true;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                NavigationController controller = (NavigationController) first;
                controller.setLifecycleOwner((androidx.lifecycle.LifecycleOwner) second);
                return (DisposableResource) () -> {
                };
            }
            default: {
                final ValueSource visible = (ValueSource) first;
                final ScreenNavigator navigator = (ScreenNavigator) second;
                return (DisposableResource) () -> {
                    for (Object entry : (List<?>) visible.getValue()) {
                        navigator.onTransitionComplete((BackStackEntry) entry);
                    }
                };
            }
        }
    }
}
