// Stand-in for androidx.compose.animation.EnterExitState under the name its callers use.
package unnamed;

public enum TransitionPhase {
    PreEnter,
    Visible,
    PostExit
}
