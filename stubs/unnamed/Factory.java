// Stand-in for animation-core's AnimationSpec under the name Factory, as ZeroingAnimator uses it: vectorize(converter), here create, gives the
// spec's VectorizedAnimationSpec (StateTracker); animations jump to their target, so the vectorized spec is only kept.
package unnamed;

public interface Factory {
    StateTracker create(StateKey converter);
}
