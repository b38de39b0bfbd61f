// Stand-in for navigation-compose's NavHost defaults under the name NavDefaults: the default enter (fade in) and exit (fade out) transitions,
// the hierarchy step (a destination's parent) and the content key of AnimatedContent (an entry's id).
package unnamed;

public final class NavDefaults {
    /** The default enter transition: a fade in (animations jump to their target here, so it keeps no spec). */
    public static final Action1 enterTransition = scope -> new Result3(new TransitionSpecs(new AnimationPart(null)));
    /** The default exit transition: a fade out. */
    public static final Action1 exitTransition = scope -> new ExitTransition(new TransitionSpecs(new AnimationPart(null)));
    /** NavDestination.hierarchy's step. */
    public static final Action1 parentOf = ParentLookup.INSTANCE;
    /** AnimatedContent's contentKey: the back stack entry's id. */
    public static final Action1 sizeTransform = entry -> entry instanceof BackStackEntry ? ((BackStackEntry) entry).id : entry;

    private NavDefaults() {
    }
}
