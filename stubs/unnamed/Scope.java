// Stand-in for androidx.compose.animation.AnimatedContentTransitionScope under the name its callers use: the initial and target states of a content change.
package unnamed;

public interface Scope {
    Object getInitialState();

    Object getTargetState();
}
