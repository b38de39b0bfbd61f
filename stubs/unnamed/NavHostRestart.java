// Stand-in for NavHost's restart lambda under the name NavHostRestart: composes NavHost again with the same arguments.
package unnamed;

/**
 * Recomposes by calling SettingsScreens.NavHost with the captured controller, graph and
 * transitions, and changed with its lowest bit set.
 */
public final class NavHostRestart implements kotlin.jvm.functions.Function2 {
    public final NavigationController controller;
    public final DestinationGraph graph;
    public final UiModifier modifier;
    public final AlignmentRef contentAlignment;
    public final Action1 enterTransition;
    public final Action1 exitTransition;
    public final Action1 popEnterTransition;
    public final Action1 popExitTransition;
    public final int changed;
    public final int kind;

    public NavHostRestart(NavigationController controller, DestinationGraph graph, UiModifier modifier, AlignmentRef contentAlignment,
            Action1 enterTransition, Action1 exitTransition, Action1 popEnterTransition, Action1 popExitTransition, int changed, int kind) {
        this.controller = controller;
        this.graph = graph;
        this.modifier = modifier;
        this.contentAlignment = contentAlignment;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.popEnterTransition = popEnterTransition;
        this.popExitTransition = popExitTransition;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsScreens.NavHost(controller, graph, modifier, contentAlignment, enterTransition, exitTransition, popEnterTransition,
                popExitTransition, (UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
