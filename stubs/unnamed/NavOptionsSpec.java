// Stand-in for androidx.navigation.NavOptions under the name NavOptionsSpec: single-top, restore state, pop up to (id, inclusive, save state) and the enter/exit animations of a navigate call.
package unnamed;

public final class NavOptionsSpec {
    public final boolean singleTop;
    public final boolean restoreState;
    public final int popUpToId;
    public final boolean popUpToInclusive;
    public final boolean popUpToSaveState;
    public final int enterAnim;
    public final int exitAnim;

    public NavOptionsSpec(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive,
            boolean popUpToSaveState, int enterAnim, int exitAnim) {
        this.singleTop = singleTop;
        this.restoreState = restoreState;
        this.popUpToId = popUpToId;
        this.popUpToInclusive = popUpToInclusive;
        this.popUpToSaveState = popUpToSaveState;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }

    @Override
    public String toString() {
        return "NavOptions(singleTop=" + singleTop + ", restoreState=" + restoreState + ", popUpTo=0x" + Integer.toHexString(popUpToId)
                + (popUpToInclusive ? " inclusive" : "") + (popUpToSaveState ? " saveState" : "") + ")";
    }
}
