// Stand-in for the animation-core AnimationSpec under the name its Java callers use: the real-named interface, and the
// Executor2 contract (vectorize) of its alias group.
package unnamed;

public interface AnimationSpec extends androidx.compose.animation.core.AnimationSpec, Executor2 {
}
