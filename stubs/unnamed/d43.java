// Stand-in for androidx.navigation.Navigator under its obfuscated name d43, with its members under their obfuscated names: a() createDestination, b() the
// navigator's state, c() navigate to one destination, d() navigate entries, e() pop entries, f() popBackStack(). Its name comes from its @c43 annotation.
package unnamed;

import java.util.List;

public abstract class d43 extends Navigator {
    @Override
    public String name() {
        c43 annotation = getClass().getAnnotation(c43.class);
        if (annotation == null) {
            throw new IllegalArgumentException("No @Navigator.Name annotation found for " + getClass().getSimpleName());
        }
        return annotation.value();
    }

    /** createDestination. */
    public Destination a() {
        return new Destination(name());
    }

    @Override
    public final Destination createDestination() {
        return a();
    }

    /** The navigator's state (only once it is attached). */
    public final NavigatorState b() {
        return state();
    }

    /** Navigates to the destination; returns the destination shown, or null when it handled the navigation itself. */
    public Destination c(Destination destination) {
        return destination;
    }

    /** Shows each entry whose destination c() navigates to (puts it on the back stack). */
    public void d(List<BackStackEntry> entries, NavOptionsSpec options) {
        for (BackStackEntry entry : entries) {
            if (c(entry.destination) != null) {
                b().push(entry);
            }
        }
    }

    /** Pops the entry and those above it. */
    public void e(BackStackEntry popUpTo, boolean savedState) {
        b().pop(popUpTo, savedState);
    }

    /** Pops the top destination; true when it was popped. */
    public boolean f() {
        return true;
    }

    @Override
    public final void navigate(List<BackStackEntry> entries, NavOptionsSpec options) {
        d(entries, options);
    }

    @Override
    public final void popBackStack(BackStackEntry popUpTo, boolean savedState) {
        e(popUpTo, savedState);
    }
}
