// Stand-in for androidx.navigation.NavOptionsBuilder under this name: what a navOptions { } block sets (pop up to, whether the popped entries' state is kept, animations, single top, restore).
package unnamed;

public final class NavOptionsBuilder {
    /** The destination id to pop up to (-1: none). */
    public int popUpTo = -1;
    /** Whether the popped entries' state is saved (the flag the deep-link options set). */
    public boolean inclusive;
    public boolean popUpToInclusive;
    public boolean launchSingleTop;
    public boolean restoreState;
    public final AnimSpec anim = new AnimSpec();

    public NavOptionsBuilder() {
    }

    public void popUpTo(int id, boolean inclusive, boolean saveState) {
        this.popUpTo = id;
        this.popUpToInclusive = inclusive;
        this.inclusive = saveState;
    }

    public NavOptionsSpec build() {
        return new NavOptionsSpec(launchSingleTop, restoreState, popUpTo, popUpToInclusive, inclusive, anim.enter, anim.exit);
    }
}
