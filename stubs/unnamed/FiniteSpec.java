// Stand-in for the animation-core FiniteAnimationSpec.
package unnamed;

public interface FiniteSpec extends AnimationSpec {
}
