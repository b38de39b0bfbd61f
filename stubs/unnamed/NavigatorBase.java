// Stand-in for androidx.navigation.Navigator under the name NavigatorBase: shows destinations of one kind; once attached to a controller it keeps its entries in its NavigatorState.
package unnamed;

import java.util.List;

public abstract class NavigatorBase {
    public NavigatorState state;
    public boolean attached;

    /** The navigator's name ("composable", "dialog", "navigation", ...). */
    public abstract String name();

    /** A new destination of this navigator's kind. */
    public Destination createDestination() {
        return new Destination(name());
    }

    public final NavigatorState state() {
        if (state == null) {
            throw new IllegalStateException("You cannot access the Navigator's state until the Navigator is attached");
        }
        return state;
    }

    public void onAttach(NavigatorState state) {
        this.state = state;
        this.attached = true;
    }

    /** Shows each entry (puts it on the back stack). */
    public void navigate(List<BackStackEntry> entries, NavOptionsSpec options) {
        for (BackStackEntry entry : entries) {
            state().push(entry);
        }
    }

    /** Pops the entry and those above it. */
    public void popBackStack(BackStackEntry popUpTo, boolean savedState) {
        state().pop(popUpTo, savedState);
    }
}
