// Stand-in for the animation-core animated value state (InfiniteTransition's TransitionAnimationState, Animatable):
// Collector2 whose state is also read as `state`.
package unnamed;

public class AnimatedValue extends Collector2 {
    public final MutableState2 state;

    public AnimatedValue(Object initialValue) {
        super(initialValue);
        this.state = valueState;
    }
}
