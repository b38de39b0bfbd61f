// Stand-in for androidx.navigation.compose.ComposeNavigator under the name ScreenNavigator: the "composable" navigator, whose destinations carry the content NavHost composes.
package unnamed;

import java.util.List;

public class ScreenNavigator extends StateFlowHolder {
    public static final String NAME = "composable";

    /** A composable destination: its content is a Function4 (AnimatedContentScope, entry, composer, changed). */
    public static class ScreenDestination extends Destination {
        public final Object content;

        public ScreenDestination(ScreenNavigator navigator, Object content) {
            super(NAME);
            this.content = content;
        }
    }

    @Override
    public String name() {
        return NAME;
    }

    @Override
    public Destination createDestination() {
        return new ScreenDestination(this, null);
    }

    @Override
    public void navigate(List<BackStackEntry> entries, NavOptionsSpec options) {
        for (BackStackEntry entry : entries) {
            state().pushWithTransition(entry);
        }
        active.setValue(Boolean.FALSE);
    }

    @Override
    public void popBackStack(BackStackEntry popUpTo, boolean savedState) {
        state().popWithTransition(popUpTo, savedState);
        active.setValue(Boolean.TRUE);
    }

    /** The entry's transition has finished. */
    public void onTransitionComplete(BackStackEntry entry) {
        state().complete(entry);
    }

    /** The back stack as NavHost shows it. */
    public List<BackStackEntry> entries() {
        return state().entries();
    }
}
