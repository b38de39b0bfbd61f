// Stand-in for the animation-core InfiniteTransition: its running animations, the frame time it started at, and the
// states that say whether it runs and that ask for a refresh.
package unnamed;

public final class Animator {
    public final String label;
    /** The frame time of the first frame (Long.MIN_VALUE before it). */
    public long startTimeNanos = Long.MIN_VALUE;
    /** The AnimationValueState entries of this transition. */
    public final ObserverList animations = new ObserverList(new AnimationValueState[16]);
    public final MutableState2 isRunningState = new MutableState2(Boolean.FALSE, rg3.q);
    public final MutableState2 refreshState = new MutableState2(Boolean.TRUE, rg3.q);

    public Animator(String label) {
        this.label = label;
    }
}
