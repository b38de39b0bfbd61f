// Stand-in for NavHost(builder)'s restart lambda under the name NavHostBuilderRestart: composes NavHost again with the same arguments.
package unnamed;

/**
 * Recomposes by calling SettingsScreens.NavHostFromBuilder with the captured arguments, and
 * changed with its lowest bit set.
 */
public final class NavHostBuilderRestart implements kotlin.jvm.functions.Function2 {
    public final NavigationController controller;
    public final UiModifier modifier;
    public final AlignmentRef contentAlignment;
    public final Action1 enterTransition;
    public final Action1 exitTransition;
    public final Action1 popEnterTransition;
    public final Action1 popExitTransition;
    public final Action1 builder;
    public final int changed;

    public NavHostBuilderRestart(NavigationController controller, UiModifier modifier, AlignmentRef contentAlignment, Action1 enterTransition,
            Action1 exitTransition, Action1 popEnterTransition, Action1 popExitTransition, Action1 builder, int changed) {
        this.controller = controller;
        this.modifier = modifier;
        this.contentAlignment = contentAlignment;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.popEnterTransition = popEnterTransition;
        this.popExitTransition = popExitTransition;
        this.builder = builder;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsScreens.NavHostFromBuilder(controller, modifier, contentAlignment, enterTransition, exitTransition, popEnterTransition,
                popExitTransition, builder, (UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
